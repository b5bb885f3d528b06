package com.bravodex.spoonbells;

import android.os.Handler;

import java.util.TimerTask;

class HandlerTimerTask extends TimerTask {
    final login parent;
    final Handler handler;
    final Runnable runnable;

    HandlerTimerTask(login parent, Handler handler, Runnable runnable) {
        this.parent = parent;
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        this.handler.post(this.runnable);
    }
}
