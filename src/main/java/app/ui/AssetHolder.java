/*
 * Plain mutable holder that bundles an asset path, an AssetManager and an integer index; its
 * accessors only store and return values without checks.
 */
package app.ui;

import android.content.res.AssetManager;

public class AssetHolder {
	private String path;
	private AssetManager assets;
	private int index;

	public String getPath() {
		return path;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setAssets(AssetManager assets) {
		this.assets = assets;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public AssetManager getAssets() {
		return assets;
	}

	public int getIndex() {
		return index;
	}

}
