/*
 * The declaration container of a top-level (file facade) class: kotlin's PackageReference with the
 * empty module name, as ReflectionFactory.getOrCreateKotlinPackage makes it.
 */
package unnamed;

import java.util.Collection;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.PackageReference;

public final class TopLevelReference implements ClassBasedDeclarationContainer {
    private final PackageReference reference;

    public TopLevelReference(Class owner) {
        this.reference = new PackageReference(owner, "");
    }

    @Override
    public Class getJClass() {
        return reference.getJClass();
    }

    @Override
    public Collection getMembers() {
        return reference.getMembers();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TopLevelReference && reference.equals(((TopLevelReference) other).reference);
    }

    @Override
    public int hashCode() {
        return reference.hashCode();
    }

    @Override
    public String toString() {
        return reference.toString();
    }
}
