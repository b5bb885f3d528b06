package com.bravodex.spoonbells;

import android.os.Handler;

import java.util.TimerTask;

class PostingTimerTask extends TimerTask {

    final HomeFragment homeFragment;
    final  Handler handler;
    final Runnable task;

    PostingTimerTask(HomeFragment homeFragment, Handler handler, Runnable task) {
        this.homeFragment = homeFragment;
        this.handler = handler;
        this.task = task;
    }

    @Override
    public void run() {
        // TimerTask runs on the timer's own thread. Posting hands the task to the handler's looper
        // thread.
        handler.post(task);
    }
}
