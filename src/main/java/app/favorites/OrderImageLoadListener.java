/*
 * Image loading callbacks for order rows, passed by OrderCheckAdapter with each displayImage call.
 * All four callbacks have empty bodies, so starting, completing, failing or cancelling a load
 * triggers no extra work. The stored adapter reference is never read.
 */
package app.favorites;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class OrderImageLoadListener implements ImageLoadingListener{
    final OrderCheckAdapter outerAdapter;

    OrderImageLoadListener(OrderCheckAdapter outerAdapter){
        this.outerAdapter = outerAdapter;
    }

    /**
     * When image loading starts
     */
    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    /**
     * When Image Load complete
     */
    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {

    }

    /**
     * When loading failed
     */
    @Override
    public void onLoadingFailed(String imageUri, View view,
                                FailReason failReason) {
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }
}
