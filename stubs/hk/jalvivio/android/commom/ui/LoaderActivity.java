// Stand-in: the maker's commom library.
package hk.jalvivio.android.commom.ui;

import android.support.v7.app.AppCompatActivity;

import hk.jalvivio.android.commom.bind.ViewById;

import java.lang.reflect.Field;

public abstract class LoaderActivity<Result> extends AppCompatActivity {
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        try {
            for (Class<?> c = getClass(); c != LoaderActivity.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (field.isAnnotationPresent(ViewById.class)) {
                        field.setAccessible(true);
                        field.set(this, findViewById(field.getAnnotation(ViewById.class).value()));
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
    protected void initLoader() {
        onLoadStart();
        new Thread(() -> {
            Result result = null;
            try {
                result = onLoadInBackground();
            } catch (Exception e) {
            }
            Result data = result;
            runOnUiThread(() -> onLoadComplete(data));
        }).start();
    }
    public abstract void onLoadStart();
    public abstract Result onLoadInBackground() throws Exception;
    public abstract void onLoadComplete(Result data);
}
