/*
 * Runs on the UI thread to create and show the update dialog that UpdateCheckThread prepared on
 * the activity.
 */
package com.mx.talbetia.lord.ui.activity;

class ShowUpdateDialogTask implements Runnable {
    final UpdateCheckThread thread;

    ShowUpdateDialogTask(UpdateCheckThread thread) {
        this.thread = thread;
    }

    @Override
    public void run() {
        this.thread.activity.updateDialogBuilder.create().show();
    }
}
