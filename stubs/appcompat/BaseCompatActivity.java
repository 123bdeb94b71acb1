// Stand-in for AppCompatActivity under a helper name: it is g.e_2.
package appcompat;

public class BaseCompatActivity extends g.e_2 {
}
