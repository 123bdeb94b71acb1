package i9;

public interface d_2<R> extends a_2<R> {
}
