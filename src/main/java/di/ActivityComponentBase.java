package di;

/**
 * Abstract base that ActivityComponentImpl extends, supplying the builder method a().
 */
public abstract class ActivityComponentBase implements n8.a_2, q8.a_2.a_3, s8.a_2 {
}
