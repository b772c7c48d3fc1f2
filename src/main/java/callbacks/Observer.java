/*
 * Callback contract receiving a subscription, each item, an error or completion.
 */
package callbacks;

public interface Observer {

    void onSubscribe(Subscription subscription);

    void onNext(Object o);

    void onError(Throwable t);

    void onComplete();

}
