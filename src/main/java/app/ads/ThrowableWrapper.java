/*
 * AdException subclass with no added state, optionally wrapping a cause.
 */
package app.ads;

public class ThrowableWrapper extends AdException {

  public ThrowableWrapper() {
  }

  public ThrowableWrapper(Throwable t) {
    super(t);
  }
}
