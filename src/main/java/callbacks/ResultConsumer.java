package callbacks;

/**
 * A one-method callback that takes a result. The merged callback class
 * com.applovin.exoplayer2.h.l0_2 implements it beside functions.Consumer, with the same accept.
 */
public interface ResultConsumer<T> {

    /** Takes the result. */
    void accept(T value);
}
