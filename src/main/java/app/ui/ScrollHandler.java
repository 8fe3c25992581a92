/*
 * Handler that scrolls its AutoScroller's list by 2 pixels, with zero duration, for every message
 * it receives.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

class ScrollHandler extends Handler {

  final AutoScroller owner;

  ScrollHandler(AutoScroller autoScroller) {
   super();
   this.owner = autoScroller;
  }

  @Override  
  public void handleMessage(Message msg) {  
   //handle the received msg
   owner.listView.smoothScrollBy(2, 0);
   
   
  }  
  
 }
