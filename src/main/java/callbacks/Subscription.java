/*
 * Handle that lets an Observer request more items or cancel delivery.
 */
package callbacks;

public interface Subscription {
    public void request(long num);
    public void cancel();
}
