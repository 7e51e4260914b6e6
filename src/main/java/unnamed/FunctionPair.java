/*
 * animation-core's TwoWayConverter from its two conversion functions (the library's TwoWayConverterImpl is not
 * visible from Java).
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TwoWayConverter;
import kotlin.jvm.functions.Function1;

/**
 * Each getter hands back the function given to the constructor, so the converter does exactly what
 * those functions do; raw Function1 types leave matching the value and AnimationVector types to
 * the caller.
 */
public final class FunctionPair implements TwoWayConverter {
    private final Function1 convertToVector;
    private final Function1 convertFromVector;

    /**
     * Neither function is called here, only stored.
     */
    public FunctionPair(Function1 convertToVector, Function1 convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }

    @Override
    public Function1 getConvertToVector() {
        return convertToVector;
    }

    @Override
    public Function1 getConvertFromVector() {
        return convertFromVector;
    }
}
