// Stand-in: the maker's commom library.
package hk.jalvivio.android.commom;

public class Application extends android.app.Application {
}
