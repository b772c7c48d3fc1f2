/*
 * A source that accepts an Observer to send its callbacks to.
 */
package callbacks;

public interface Subscribable {

    public void subscribe(Observer observer);
}
