package z8;

/**
 * Each d_2 can yield another d_2 through c().
 */
public interface d_2 {
    d_2 c();
}
