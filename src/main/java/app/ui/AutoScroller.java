/*
 * Fills a ListView with a WelcomeListAdapter over the given strings, then on each timer tick posts
 * a message that ScrollHandler turns into a 2-pixel scroll.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.ListView;

import app.favorites.WelcomeListAdapter;

import java.util.List;
import java.util.TimerTask;

public class AutoScroller extends TimerTask{

	 /**
	  * Created with the looper of the constructing thread, which must have one; run() on the timer
	  * thread only posts, so the list is touched on that looper's thread.
	  */
	 @SuppressLint("HandlerLeak")
	private Handler handler = new ScrollHandler(this);
	 
	 ListView listView;
	 
	 public AutoScroller(Context context,ListView listView,
	   List<String> items){
	  
	  this.listView = listView;
	  
	  //绑定数据
	  listView.setAdapter(
	    new WelcomeListAdapter(context, items));

	 }
	 
	 
	
	 
	@Override
	public void run() {
		Message msg = handler.obtainMessage();
		   handler.sendMessage(msg);
	}

}
