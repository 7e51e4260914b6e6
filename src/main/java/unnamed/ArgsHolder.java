/*
 * Wraps either an Android Bundle or an ArgsSource's inner bundle in an ArgsBundle; the Bundle path
 * first sets this class's class loader.
 */
package unnamed;

import android.os.Bundle;

public final class ArgsHolder {
    public final ArgsBundle args;

    public ArgsHolder(Bundle bundle) {
        bundle.getClass();
        bundle.setClassLoader(ArgsHolder.class.getClassLoader());
        this.args = new ArgsBundle(bundle);
    }

    public ArgsHolder(ArgsSource argsSource) {
        this.args = new ArgsBundle(argsSource, argsSource.state.inner.bundle);
    }
}
