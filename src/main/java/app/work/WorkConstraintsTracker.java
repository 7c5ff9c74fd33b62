/*
 * Decides, for given work spec ids, whether any of seven constraint controllers holds them back.
 * There are five TrackerControllers built with different type arguments, plus network-connected
 * and network-type controllers that read the registry's network tracker. replaceAll detaches every
 * controller, gives each the new work specs and then installs this object as each controller's
 * callback. isConstrained, replaceAll and reset all work under one shared lock, so each call sees
 * and leaves the controllers in a consistent state.
 */
package app.work;

import android.content.Context;

import androidx.work.Logger;

import constraints.ConstraintCallback;
import constraints.ConstraintController;
import constraints.NetworkConnectedController;
import constraints.NetworkTypeController;
import constraints.TrackerController;

import java.util.Collection;

import tasks.TaskExecutor;

import trackers.NetworkTracker;
import trackers.TrackerRegistry;

public final class WorkConstraintsTracker implements ConstraintCallback {
    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");
    public final WorkConstraintsCallback listener;
    public final ConstraintController[] controllers;
    /**
     * Guards every read and change that this class makes to the controllers' state.
     */
    public final Object lock;


    public WorkConstraintsTracker(final Context context, TaskExecutor taskExecutor, WorkConstraintsCallback listener) {
        // The controllers receive the application context rather than the context that was passed
        // in.
        Context appContext = context.getApplicationContext();

        this.listener = listener;
        this.controllers = new ConstraintController[] {
            new TrackerController(appContext, taskExecutor, 0),
            new TrackerController(appContext, taskExecutor, 1),
            new TrackerController(appContext, taskExecutor, 4),
            new TrackerController(appContext, taskExecutor, 2),
            new TrackerController(appContext, taskExecutor, 3),
            new NetworkConnectedController((NetworkTracker) TrackerRegistry.getInstance(appContext, taskExecutor).networkTracker),
            new NetworkTypeController((NetworkTracker) TrackerRegistry.getInstance(appContext, taskExecutor).networkTracker)
        };
        this.lock = new Object();
    }

    // Returns false as soon as a controller holds back the given work, true otherwise
    public boolean isConstrained(String workSpecId) {
        synchronized (this.lock) {
            for (ConstraintController controller : this.controllers) {
                // A controller counts only once it has a current value; until its tracker reports
                // a value, it holds nothing back. Example: a network controller whose value shows
                // no connection, and whose matching ids include the id, makes this method return
                // false.
                if (controller.currentValue != null && controller.isConstrained(controller.currentValue) && controller.matchingWorkIds.contains(workSpecId)) {
                    Logger.get().debug(TAG, String.format("Work %s constrained by %s", workSpecId, controller.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }

    public void replaceAll(Collection workSpecs) {
        synchronized (this.lock) {
            for (ConstraintController controller : this.controllers) {
                // Each attached controller is first detached, and updateCallback is told so with a
                // null callback, so none of them is attached while replace changes its work ids.
                if (controller.callback != null) {
                    controller.callback = null;
                    controller.updateCallback(null, controller.currentValue);
                }
            }

            for (ConstraintController controller : this.controllers) {
                // Every controller receives the same full collection of work specs.
                controller.replace(workSpecs);
            }

            for (ConstraintController controller : this.controllers) {
                // On re-attach, updateCallback again gets the controller's current value, just as
                // on detach.
                if (controller.callback != this) {
                    controller.callback = this;
                    controller.updateCallback(this, controller.currentValue);
                }
            }
        }
    }

    public void reset() {
        synchronized (this.lock) {
            for (ConstraintController controller : this.controllers) {
                // Controllers with no matching ids are skipped, so only a controller that had work
                // ids removes itself from its tracker.
                if (!controller.matchingWorkIds.isEmpty()) {
                    controller.matchingWorkIds.clear();
                    controller.tracker.removeListener(controller);
                }
            }
        }
    }

}
