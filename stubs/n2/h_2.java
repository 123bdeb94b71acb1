// Stand-in for datatransport's TransportScheduleCallback (obfuscated name): c(exception), null on success.
package n2;

public interface h_2 {
    void c(Exception exception);
}
