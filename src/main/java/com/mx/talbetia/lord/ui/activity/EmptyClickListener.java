/*
 * Click listener for the image pager adapter whose handler is empty, so a tap on its view has no
 * effect.
 */
package com.mx.talbetia.lord.ui.activity;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    
    final ImagePagerActivity.ImagePagerAdapter owner;
    
    EmptyClickListener(ImagePagerActivity.ImagePagerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        
    }
    
}
