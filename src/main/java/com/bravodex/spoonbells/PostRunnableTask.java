package com.bravodex.spoonbells;

import android.os.Handler;

import java.util.TimerTask;

/**
 * Timer threads can't touch views. Each tick only posts the task to the handler, whose thread runs
 * it.
 */
class PostRunnableTask extends TimerTask
{
    final hotel_page hotelPage;
    final Handler handler;
    final Runnable task;

    PostRunnableTask(hotel_page hotelPage, Handler handler, Runnable task) {
        this.hotelPage = hotelPage;
        this.handler = handler;
        this.task = task;
    }

    @Override
    public void run() {

        handler.post(task);
    }
}
