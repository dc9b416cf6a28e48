package rx;

/**
 * The Observable that every ApiService call returns. RxJava does the work; this type only carries
 * the OnSubscribe on to it.
 */
public class h_2<T> extends Observable<T> {

    public h_2(OnSubscribe<T> f) {
        super(f);
    }
}
