/*
 * Drives work tied to a view from an owner's lifecycle events. On create it hands a new gd task,
 * built from the dispatcher, the hf2 object, the owner, this observer and the view, to j01.L with
 * y50.UNDISPATCHED. On start it opens the optional latch in the suspended holder, clears the hf2
 * stop flag and resumes one waiter if C returns one. On stop it sets that flag, and on destroy it
 * calls A on the hf2 object. Flag t is only touched while holding lock c.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class LifecycleScopeObserver implements qj1 {
    public final d50 scope;
    public final rc suspended;
    public final hf2 viewModel;
    public final wg2 dispatcher;
    public final View view;

    public LifecycleScopeObserver(d50 coroutineScope, rc suspendedHolder, hf2 scopeViewModel, wg2 dispatcher, View view) {
        this.scope = coroutineScope;
        this.suspended = suspendedHolder;
        this.viewModel = scopeViewModel;
        this.dispatcher = dispatcher;
        this.view = view;
    }

    @Override
    public final void e(vj1 owner, lj1 event) {
        tt waiter = null;
        // Pause, resume and any are ignored, and a value outside the listed cases calls ir3.n.
        switch (event) {
            case ON_CREATE:
                j01.L(this.scope, null, y50.UNDISPATCHED, new gd(this.dispatcher, this.viewModel, owner, this, this.view, null), 1);
                return;
            case ON_START: {
                rc suspendedHolder = this.suspended;
                if (suspendedHolder != null) {
                    // The latch keeps its open flag a under lock b, and keeps two waiter lists in
                    // c and d.
                    ip latch = (ip) suspendedHolder.c;
                    synchronized (latch.b) {
                        boolean open;
                        // Locking b again on the same thread is reentrant, so this nested block
                        // cannot deadlock.
                        synchronized (latch.b) {
                            open = latch.a;
                        }
                        if (!open) {
                            // Swap the waiter lists, mark the latch open and resume everyone that was waiting
                            ArrayList waiting = (ArrayList) latch.d;
                            latch.d = (ArrayList) latch.c;
                            latch.c = waiting;
                            latch.a = true;
                            int size = waiting.size();
                            for (int i = 0; i < size; i++) {
                                ((f50) waiting.get(i)).resumeWith(cf3.a);
                            }
                            // The local list is now stored as c, so clearing it leaves c empty for
                            // reuse.
                            waiting.clear();
                        }
                    }
                }
                hf2 scopeViewModel = this.viewModel;
                synchronized (scopeViewModel.c) {
                    // Only a prior stop sets t, so a start with no stop before it resumes nothing.
                    if (scopeViewModel.t) {
                        scopeViewModel.t = false;
                        waiter = scopeViewModel.C();
                    }
                }
                // The waiter is resumed after leaving lock c, so its continuation never runs while
                // the lock is held.
                if (waiter != null) {
                    ((ut) waiter).resumeWith(cf3.a);
                }
                return;
            }
            case ON_STOP: {
                hf2 scopeViewModel = this.viewModel;
                synchronized (scopeViewModel.c) {
                    // This flag is what the next ON_START clears before it resumes a waiter.
                    scopeViewModel.t = true;
                }
                return;
            }
            case ON_DESTROY:
                this.viewModel.A();
                return;
            case ON_PAUSE:
            case ON_RESUME:
            case ON_ANY:
                return;
            default:
                ir3.n();
                return;
        }
    }

}
