/*
 * Base for background HTTP tasks that show a progress indicator while a subclass request runs off
 * the UI thread, then report the outcome to a listener. onPreExecute shows either an inflated
 * progress view inside a supplied container or, with no container but a non-empty message, a
 * LoadingDialog. doInBackground turns the execute arguments into TimerStateListeners, and
 * runInBackground calls performRequest, wrapping the outcome and the first listener in a
 * PendingOperation. onPostExecute passes that to finish, which hides the indicator and calls
 * reportSuccess or reportFailure.
 */
package app.task;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Arrays;

import com.mx.store43720.R;

import app.ui.PendingOperation;
import app.timer.TimerStateListener;
import app.ui.LoadingDialog;

public abstract class BaseTask extends AsyncTask {

  public static final byte UNSET_STATE = -1;
  protected static final String DEFAULT_TAG = null;

  protected Context context = null;
  private String message = null;
  private ViewGroup container = null;
  private View progressView = null;
  LoadingDialog dialog = null;
  /**
   * Set to false by the three-argument constructor and back to true in finish once the indicator
   * is removed; when there is neither a container nor a message, finish leaves it unchanged.
   */
  public boolean idle = true;

  public BaseTask(String msg, Context ctx) {
	this.message = msg;
    this.context = ctx;
  }

  public BaseTask(String msg, Context ctx, ViewGroup content) {
	this.message = msg;
    this.context = ctx;
    this.container = content;
    if (!idle) {
      this.cancel(true);
    }
    this.idle = false;
  }

  /**
   * Runs on the worker thread. Any exception from performRequest is caught, printed and stored, so
   * the failure reaches finish as done == false instead of ending the task. Only listeners[0] is
   * kept; for example, execute(a, b) reports to a alone.
   */
  protected PendingOperation runInBackground(TimerStateListener... listeners) {
    PendingOperation pendingOperation = new PendingOperation();
    try {
      performRequest();
      pendingOperation.done = true;
      pendingOperation.listener = listeners[0];
    } catch (Exception e) {
      pendingOperation.done = false;
      e.printStackTrace();
      pendingOperation.error = e;
      pendingOperation.listener = listeners[0];
    }
    return pendingOperation;
  }

  public abstract void performRequest() throws Exception;

  public abstract void reportSuccess(TimerStateListener listener);
  
  public abstract void reportFailure(TimerStateListener listener);

  /**
   * Runs on the UI thread. Both branches remove the indicator the same way, so only the listener
   * callback differs. The dialog is dismissed only under the same non-empty message check that
   * created it in onPreExecute. Exceptions from the UI work or the callback are printed and
   * swallowed.
   */
  protected void finish(PendingOperation pendingOperation) {
    try {
      boolean succeeded = pendingOperation.done;
      if (succeeded) {
        if (this.container != null) {
          progressView.setVisibility(View.GONE);
          container.removeView(progressView);
          idle = true;
        } else {
          if (message!=null&&message.length()!=0) {
            dialog.dismiss();
            idle = true;
          }
        }
        reportSuccess(pendingOperation.listener);
      } else {
        if (this.container != null) {
          progressView.setVisibility(View.GONE);
          container.removeView(progressView);
          idle = true;
        } else {
          if (message!=null&&message.length()!=0) {
            dialog.dismiss();
            idle = true;
          }
        }
        reportFailure(pendingOperation.listener);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  
  public abstract void onPreExecuteFinished();
  
  @Override
  protected Object doInBackground(Object... params) {
    // AsyncTask hands over an Object[]. Copying it into a TimerStateListener[] requires every
    // argument to be a listener; otherwise Arrays.copyOf throws ArrayStoreException.
    return runInBackground(Arrays.copyOf(params, params.length, TimerStateListener[].class));
  }

  @Override
  protected void onPostExecute(Object result) {
      finish((PendingOperation) result);
  }

  @Override
  protected void onPreExecute() {
    // A container takes priority. With one, the message is shown inline whenever it is non-null,
    // and no dialog is created.
    if (this.container != null) {
      LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      progressView = inflater.inflate(R.layout.customprogressdialog2, null);
      if (this.message != null) {
        TextView status = (TextView) progressView.findViewById(R.id.id_tv_loadingmsg);
        status.setText(this.message);
      }
      LinearLayout progressCon = (LinearLayout) progressView.findViewById(R.id.progress_lay);
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
    		  RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
      params.addRule(RelativeLayout.CENTER_IN_PARENT);
      progressCon.setLayoutParams(params);
      container.addView(progressCon);
    } else {
      if (message!=null&&message.length()!=0) {
        dialog = LoadingDialog.create(context);
        dialog.setMessage(message).show();
      }
    }
    // Subclass hook, called after the indicator is set up and still on the UI thread.
    onPreExecuteFinished();
  }

  /**
   * Tries the given context's connectivity service first and falls back to the application
   * context. Returns true as soon as any reported network is CONNECTED, and false if there is no
   * manager, no list or no connected entry.
   */
  public boolean isNetworkAvailable(Context context) {
    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    if (cm == null) {
      cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }
    if (cm == null) {
      return Boolean.FALSE;
    } else {
      NetworkInfo[] netinfo = cm.getAllNetworkInfo();
      if (netinfo != null) {
        for (NetworkInfo info : netinfo) {
          if (info.getState() == NetworkInfo.State.CONNECTED) {
            return Boolean.TRUE;
          }
        }
      }
      return Boolean.FALSE;
    }
  }
  
}
