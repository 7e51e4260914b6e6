/*
 * Composable content with two variants that share one uiState holding an ItemListState. Variant 0
 * shows a padded empty state while the list is not ready. Once ready, it shows a title and a
 * titled section whose body is a new variant 1 of this class. While fewer than five items exist,
 * variant 0 also shows an add card whose action is remembered and acts on primaryState. Variant 1
 * walks the items and emits one SectionItem per entry. Each SectionItem carries a name, an
 * optional subtitle, an icon, a divider flag and ItemLambdas trailing content.
 */
package unnamed;

import java.util.Iterator;

public final class ItemListContent implements kw0 {
    public final int variant;
    public final gu2 uiState;
    public final is1 primaryState;
    public final is1 secondaryState;

    public ItemListContent(gu2 uiState, is1 primaryState, is1 secondaryState, int variant) {
        this.variant = variant;
        this.uiState = uiState;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object g(Object p0, Object p1, Object p2) {
        int variant = this.variant;
        ga3 unit = ga3.a;
        switch (variant) {
            case 0:
                {
                    cx0 composer = (cx0) p1;
                    int intValue = (Integer) p2;
                    // The group runs only when the changed bits require it. When (intValue & 0x11)
                    // == 16, bit 0 is clear and the second argument is false, so composer.Q skips
                    // the group.
                    if (composer.N(intValue & 1, (intValue & 0x11) != 16)) {
                        gu2 uiState = this.uiState;
                        if (!((ItemListState) uiState.getValue()).ready) {
                            // Each branch opens a group under its own key with W and closes it
                            // with p(false). The slot table therefore keeps a consistent shape
                            // whichever branch runs.
                            composer.W(1128100273);
                            vp1 modifier = y40.L(rq2.a, 0.0F, 48.0F, 0.0F, 0.0F, 13);
                            un1 measurePolicy = zn.d(k2.l, false);
                            int hashCode = Long.hashCode(composer.T);
                            u42 localMap = composer.l();
                            vp1 materialized = xz.F(composer, modifier);
                            // This block emits a layout node by hand. Z starts the node. On first
                            // composition, when S is true, k creates the node with ee1.X;
                            // otherwise j0 reuses the existing one. The qq2.o calls then set the
                            // measure policy, the local map, the compound key and the modifier.
                            composer.Z();
                            if (composer.S) {
                                composer.k(ee1.X);
                            } else {
                                composer.j0();
                            }
                            qq2.o(k2.F, composer, measurePolicy);
                            qq2.o(k2.E, composer, localMap);
                            Integer compoundKey = hashCode;
                            qq2.o(k2.G, composer, compoundKey);
                            qq2.m(composer);
                            qq2.o(k2.D, composer, materialized);
                            EmptyStateComponents.EmptyState(2131099676, go2.n(2131558654, composer), null,
                                    go2.n(2131558653, composer), 0L, 0L, null, false, null, composer, 0, 500);
                            // p(true) closes the emitted node, and the following p(false) closes
                            // the group opened by W.
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.W(1128512542);
                            composer.p(false);
                            String title = go2.n(2131558647, composer);
                            e53 style = ((v83) composer.j(x83.a)).k;
                            n43.b(title, null, ((fz) composer.j(hz.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                    style, composer, 0, 0, 131066);
                            String sectionTitle = go2.n(2131558649, composer);
                            is1 primaryState = this.primaryState;
                            SectionComponents.TitledSection(null, null, sectionTitle,
                                    r10.N(1674673990, new ItemListContent(uiState, primaryState, this.secondaryState, 1),
                                            composer),
                                    composer, 3072, 3);
                            // For example, with 4 items the add card is shown. With 5 or more
                            // items an empty group takes its place.
                            if (((ItemListState) uiState.getValue()).items.size() < 5) {
                                composer.W(1129758029);
                                String addLabel = go2.n(2131558640, composer);
                                vq0 fillWidth = rq2.a;
                                // The action is created only while the slot holds the a30.a empty
                                // marker. It therefore survives recomposition and keeps targeting
                                // the same primaryState.
                                Object remembered = composer.K();
                                if (remembered == a30.a) {
                                    remembered = new StateSetterAction(primaryState, 23);
                                    composer.g0(remembered);
                                }
                                ComponentUtils.FilledCard(addLabel, (uv0) remembered, fillWidth,
                                        new DrawableIcon(2131099653), false, false, composer, 432, 48);
                                composer.p(false);
                            } else {
                                composer.W(1129999550);
                                composer.p(false);
                            }
                        }
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            default:
                {
                    cx0 composer = (cx0) p1;
                    int intValue = (Integer) p2;
                    if (composer.N(intValue & 1, (intValue & 0x11) != 16)) {
                        gu2 uiState = this.uiState;
                        Iterator iterator = ((ItemListState) uiState.getValue()).items.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            String subtitle = null;
                            // A negative index can only come from the counter overflowing. In that
                            // case ty.a0 is called and null is thrown.
                            if (index < 0) {
                                ty.a0();
                                throw null;
                            }
                            ListEntry entry = (ListEntry) next;
                            String name = entry.name;
                            // A null name is replaced by a localized fallback. The non-null branch
                            // still opens and closes a group, so both paths leave the same slot
                            // layout.
                            if (name == null) {
                                name = l3.h(composer, 1073520421, 2131558642, composer, false);
                            } else {
                                composer.W(1073519925);
                                composer.p(false);
                            }
                            if (entry.isPrimary()) {
                                subtitle = l3.h(composer, 1073523534, 2131558643, composer, false);
                            } else {
                                composer.W(-1080454687);
                                composer.p(false);
                            }
                            // Primary entries get a subtitle and a different icon from the other
                            // entries.
                            int icon = entry.isPrimary() ? 2131099699 : 2131099652;
                            boolean showDivider;
                            // An entry shows a divider only when its index is below ty.G of the
                            // current item list.
                            if (index < ty.G(((ItemListState) uiState.getValue()).items)) {
                                showDivider = true;
                            } else {
                                showDivider = false;
                            }
                            // Each row's trailing content is a fresh ItemLambdas of variant 9,
                            // bound to that entry, both states and uiState.
                            SectionComponents.SectionItem(name, null, new DrawableIcon(icon), subtitle, 0L, showDivider,
                                    null,
                                    r10.N(1677083841,
                                            new ItemLambdas(entry, this.primaryState, this.secondaryState, uiState, 9),
                                            composer),
                                    composer, 12582912, 82);
                            index = nextIndex;
                        }
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
        }
    }
}
