/*
 * Holds the arguments of one ShapeItem call and replays that call, returning Unit, when invoked
 * with a composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2{
    public final Shape shape;
    public final long tint;
    public final boolean enabled;
    public final Function0 leadingContent;
    public final Function0 trailingContent;
    public final Modifier modifier;
    public final int flags;
    public ContentInvoker(Shape shape,long tint,boolean enabled,Function0 leadingContent,Function0 trailingContent,Modifier modifier,int flags)
    {
        this.shape=shape;
        this.tint=tint;
        this.enabled=enabled;
        this.leadingContent=leadingContent;
        this.trailingContent=trailingContent;
        this.modifier=modifier;
        this.flags=flags;

    }
    @Override
    public final Object invoke(Object first,Object second){
        Composer composer = (Composer) first;
        int changed = (Integer)second;
        Unit unit = Unit.INSTANCE;
        // Bit 0 is forced on before updateChangedFlags rewrites the stored flags for this call, so
        // stored flags 6 become 7.
        int forcedFlags = flags|1;
        SharedFunctions.ShapeItem(shape,tint,enabled,leadingContent,trailingContent,modifier,composer,RecomposeScopeImplKt.updateChangedFlags(forcedFlags));
        return unit;
    }
}
