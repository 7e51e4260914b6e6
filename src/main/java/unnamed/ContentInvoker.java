/*
 * Holds the arguments of one ShapeItem call and replays that call, returning Unit, when invoked
 * with a composer.
 */
package unnamed;

public final class ContentInvoker implements ContentFunction{
    public final ItemShape shape;
    public final long tint;
    public final boolean enabled;
    public final ActionCompletion leadingContent;
    public final ActionCompletion trailingContent;
    public final Combinable modifier;
    public final int flags;
    public ContentInvoker(ItemShape shape,long tint,boolean enabled,ActionCompletion leadingContent,ActionCompletion trailingContent,Combinable modifier,int flags)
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
        ComposerState composer = (ComposerState) first;
        int i = (Integer)second;
        Unit unit = Unit.INSTANCE;
        int i2 = flags;
        // Bit 0 is forced on before updateChangedFlags rewrites the stored flags for this call, so
        // stored flags 6 become 7.
        int i3 = i2|1;
        SharedFunctions.ShapeItem(shape,tint,enabled,leadingContent,trailingContent,modifier,composer,ComposeFlags.updateChangedFlags(i3));
        return unit;
    }
}
