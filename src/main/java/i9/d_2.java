package i9;

public interface d_2<R> extends kotlin.reflect.KCallable<R> {
}
