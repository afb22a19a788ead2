/*
 * Implements Runnable with an empty run, so running it does nothing.
 */
package app.ui.dialog;

public class PendingTask implements Runnable {

    @Override
    public void run() {
    }
}
