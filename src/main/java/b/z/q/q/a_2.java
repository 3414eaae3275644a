package b.z.q.q;

import androidx.work.impl.workers.ConstraintTrackingWorker;

/**
 * Runnable tied to one worker and one future; each run takes exactly one of the two branches
 * below, never both.
 */
public class a_2 implements Runnable {

    public final ConstraintTrackingWorker c;
    public final d.b.b.a.a.a_2 b;

    public a_2(ConstraintTrackingWorker worker, d.b.b.a.a.a_2 future) {
        c = worker;
        b = future;
    }

    @Override
    public void run() {
        // Checked under the worker's lock so the flag cannot change in between.
        synchronized (c.h) {
            if (c.i_2) {
                c.b();
            } else {
                c.j.m(b);
            }
        }
    }
}
