/*
 * Background loop behind the home banner countdown. Once per second it lowers the activity's
 * lastRefreshTime by one and posts the new value to countdownHandler with what set to 0, so the
 * view update runs on the handler's thread. It ends when the activity's isRunning flag is false at
 * the top of a loop, or when the sleep is interrupted.
 */
package com.mx.talbetia.lord.ui.activity;

import android.os.Message;

/**
 * 倒计时广告牌记录子任务
 *
 *      运行期间每秒递减剩余时间并通知界面
 */
 class CountdownRunnable implements Runnable {

     final CountdownDataCallback parent;

     CountdownRunnable(CountdownDataCallback parent) {
         this.parent = parent;
     }

     @Override
     public void run() {
         try{
             while (parent.activity.isRunning){
                 Thread.currentThread();
                 Thread.sleep(1000);

                 // 秒数自减
                 parent.activity.lastRefreshTime -= 1;

                 Message msg = new Message();
                 // The long is boxed into msg.obj, so the receiving handler has to read it back as
                 // a Long.
                 msg.obj = parent.activity.lastRefreshTime;

                 // 记录在 handler 任务中的位置参数
                 msg.what = 0;
                 parent.activity.countdownHandler.sendMessage(msg);
             }
         } catch (InterruptedException e){
             e.printStackTrace();
         }
     }

 }
