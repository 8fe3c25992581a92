/*
 * Runs on the UI thread to create and show the update dialog that UpdateCheckThreadAlt prepared on
 * the activity.
 */
package com.mx.talbetia.lord.ui.activity;

class ShowUpdateDialogAltTask implements Runnable {
    final UpdateCheckThreadAlt thread;

    ShowUpdateDialogAltTask(UpdateCheckThreadAlt thread) {
        this.thread = thread;
    }

    @Override
    public void run() {
        this.thread.activity.updateDialogBuilder.create().show();
    }
}
