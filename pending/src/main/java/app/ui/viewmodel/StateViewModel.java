package app.ui.viewmodel;

import c.p.r;

public class StateViewModel extends r {

    public final g.a.g.a_2 gate = new g.a.g.a_2();

    @Override
    public void a () {
        // Reads gate.a once more under gate's lock; the result is not used.
        if (!gate.a) {
            synchronized (gate) {
                boolean isOpen = gate.a;
            }
        }
    }
}
