/*
 * Packs a tag, two operands and an int into one two-argument function. invoke switches on the tag,
 * casts the first call argument to ComposerState and forwards the operands to one of several
 * content routines, always returning Unit.INSTANCE. The constructors differ only in how they set
 * the tag. The second call argument is read only by tag 7.
 */
package unnamed;

public final class LambdaWrapper implements ContentFunction {
    /**
     * Selects the branch in invoke, and any value outside 0 to 13 falls to the default case.
     */
    public final int tag;
    public final Object first;
    public final Object second;
    /**
     * Most branches OR 1 into this before updateFlags. Tags 6, 8 and 12 instead pass it as a plain
     * argument and use updateFlags(1).
     */
    public final int flags;

    /**
     * Always sets tag 7, which drives the IndexedGroup branch.
     */
    public LambdaWrapper(int flags, IndexedGroup first, Object second) {
        this.tag = 7;
        this.first = first;
        this.flags = flags;
        this.second = second;
    }

    /**
     * Always sets tag 9, which feeds the ContentView.show branch.
     */
    public LambdaWrapper(ContentState first, Combinable second, int flags) {
        this.tag = 9;
        CoroutineScopeHolder scopeHolder = DefaultScopes.DEFAULT;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    public LambdaWrapper(int flags, int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    /**
     * extra is not stored, and the tag comes from the last parameter.
     */
    public LambdaWrapper(Object first, int flags, Object second, int extra, int tag) {
        this.tag = tag;
        this.first = first;
        this.flags = flags;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.tag) {
            case 0:
                UiUtilsKt.TabHostEffect((NavigationViewModel) this.first, (MessageDisplayer) this.second, (ComposerState) obj, RuntimeUtils.updateFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                PermissionChecker.check((Combinable) this.first, (UnaryFunction) this.second, (ComposerState) obj, RuntimeUtils.updateFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                ((CoroutineScopeHolder) this.first).content(this.second, (ComposerState) obj, RuntimeUtils.updateFlags(this.flags) | 1);
                return Unit.INSTANCE;
            case 3:
                ComparatorUtils.provide((ProvidedEntry) this.first, (ContentFunction) this.second, (ComposerState) obj, RuntimeUtils.updateFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                ComparatorUtils.provideAll((ProvidedEntry[]) this.first, (ContentFunction) this.second, (ComposerState) obj, RuntimeUtils.updateFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 5:
                LayoutHelpers.layout((Combinable) this.first, (LayoutSpec) this.second, (ComposerState) obj, RuntimeUtils.updateFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 6:
                ((IndexedContent) this.first).item(this.flags, this.second, (ComposerState) obj, RuntimeUtils.updateFlags(1));
                return Unit.INSTANCE;
            case 7: {
                IndexedGroup group = (IndexedGroup) this.first;
                ComposerState composerState = (ComposerState) obj;
                // The second call argument carries this call's change bits.
                int changed = (Integer) obj2;
                // The low bit is forwarded as it is. The second argument is false only when the
                // two low bits equal 2: changed=2 gives false, while changed=0, 1 or 3 gives true.
                // If shouldCompose declines, the rest is skipped instead of calling item.
                if (composerState.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // Passes 0 as the change value rather than a result of updateFlags.
                    group.item(this.flags, this.second, composerState, 0);
                } else {
                    composerState.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            case 8:
                ((IndexedItems) this.first).item(this.flags, this.second, (ComposerState) obj, RuntimeUtils.updateFlags(1));
                return Unit.INSTANCE;
            case 9: {
                ContentState contentState = (ContentState) this.first;
                Combinable combinable = (Combinable) this.second;
                CoroutineScopeHolder scopeHolder = DefaultScopes.DEFAULT;
                ContentView.show(contentState, combinable, (ComposerState) obj, RuntimeUtils.updateFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 10:
                Layouts.box((Combinable) this.first, (ContentFunction) this.second, (ComposerState) obj, RuntimeUtils.updateFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 11:
                Coroutines.display((PanelState) this.first, (PanelValues) this.second, (ComposerState) obj, RuntimeUtils.updateFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 12:
                // Here flags is an ordinary argument placed between the label text and the
                // completion.
                LabelViews.label((String) this.first, this.flags, (ActionCompletion) this.second, (ComposerState) obj, RuntimeUtils.updateFlags(1));
                return Unit.INSTANCE;
            case 13:
                StyledText.render((TextStyleInfo) this.first, (CoroutineScopeHolder) this.second, (ComposerState) obj, RuntimeUtils.updateFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                ((ItemContent) this.first).content(this.second, (ComposerState) obj, RuntimeUtils.updateFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
