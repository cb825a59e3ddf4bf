/*
 * Re-exposes the shared generic loader activity in this app's package, adding nothing.
 */
package hk.jalvivio.xhyutils.ui.base;

public abstract class LoaderActivity<Result> extends hk.jalvivio.android.commom.ui.LoaderActivity<Result> {

}
