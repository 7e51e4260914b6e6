/*
 * Supplies a default value chosen by variant each time invoke() is called, covering cases 0 to 28 plus
 * a fallback. Some cases build a fresh object per call, such as the UUID, wh2, the coroutine scope
 * and the qf1 and th1 holders. Others return shared singletons. Cases 16 and 19 throw
 * IllegalStateException because those composition locals have no default. Cases 1 and 2 produce
 * the same value.
 */
package unnamed;

import java.lang.annotation.Annotation;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import java.util.UUID;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class DefaultValueFactory implements Function0 {
    public final int variant;

    public DefaultValueFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return States.mutableStateOf(null);
            case 1:
                return States.mutableStateOf(Boolean.FALSE);
            case 2:
                return States.mutableStateOf(Boolean.FALSE);
            case 3:
                return new ScreenInsets(48.0F);
            case 4:
                return JsonPrimitive.Companion.serializer().getDescriptor();
            case 5:
                return JsonNull.INSTANCE.serializer().getDescriptor();
            case 6:
                return JsonLiteralDescriptor.descriptor;
            case 7:
                return JsonObject.Companion.serializer().getDescriptor();
            case 8:
                return StringListSerializer.LIST_DESCRIPTOR;
            case 9:
                return new ScreenInsets(0.0F);
            case 10:
                return new LayoutNodePart(3);
            case 11:
                return new qf1(0, 0);
            case 12:
                return new th1(0, 0);
            // Cases 13 and 17 return null as their default value.
            case 13:
                {
                    u30 initial = lk1.value;
                    return null;
                }
            case 14:
                {
                    uu2 initial = mk1.value;
                    return dj.instance;
                }
            case 15:
                return nj.instance;
            case 16:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 17:
                {
                    u30 initial = qk1.value;
                    return null;
                }
            case 18:
                {
                    uu2 initial = rk1.value;
                    return k2.instance;
                }
            case 19:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 20:
                return nq1.instance;
            case 21:
                return UUID.randomUUID();
            case 22:
                return new wh2();
            case 23:
                {
                    // A builder registers the initializer under the class key of DefaultViewModel, and
                    // the built result is returned.
                    InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
                    DefaultViewModelInitializer initializer = new DefaultViewModelInitializer(4);
                    builder.addInitializer(Reflection.getOrCreateKotlinClass(DefaultViewModel.class), initializer);
                    return builder.build();
                }
            case 24:
                {
                    // The scope is created from EmptyCoroutineContext and cancelled with null, and then that
                    // same scope is returned.
                    CoroutineScope scope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
                    CoroutineScopeKt.cancel(scope, null);
                    return scope;
                }
            case 25:
                return vt.instance;
            case 26:
                return aa3.instance;
            case 27:
                {
                    cy1 cy1Value = new cy1(new by1());
                    return new au(cy1Value);
                }
            case 28:
                // The descriptor pairs a fixed serial name with the OpenTabsRoute singleton and an
                // empty annotation array.
                return new ObjectSerializer("com.coplanet.daricheh.navigation.OpenTabsRoute", OpenTabsRoute.INSTANCE, new Annotation[0]);
            default:
                // Any variant above 28, or any negative variant, lands here and gets a new FallbackDefault on
                // every call.
                return new FallbackDefault();
        }
    }
}
