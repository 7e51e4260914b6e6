/*
 * Converts ServiceOptionsDto values to and from a structure of 16 elements (allowedDomains,
 * javaScriptEnabled, domStorageEnabled, navigationFlags, thirdPartyCookiesEnabled,
 * fileUploadsEnabled, popupPolicy, offDomainNavigation, externalDomains, externalSchemes,
 * downloadsEnabled, userAgent, cacheMode, keepAlive, pullToRefreshEnabled, errorPage), in the form
 * of a generated serializer: elements are read in the order the decoder reports them and recorded
 * in a bit mask, and an element that still holds its default is written only when the encoder asks
 * for defaults.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Stateless singleton. The descriptor is static and shared, so one INSTANCE serves every thread
 * and every call.
 */
public final class ServiceOptionsDtoSerializer implements GeneratedSerializer {
    public static final ServiceOptionsDtoSerializer INSTANCE;

    /** The element order here fixes the indices that deserialize and serialize use. */
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor takes this
        // object as its generated serializer.
        final ServiceOptionsDtoSerializer obj = new ServiceOptionsDtoSerializer();
        INSTANCE = obj;
        // The count 16 must equal the number of addElement calls, and each switch case below
        // relies on that index order.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.coplanet.daricheh.core.data.config.ServiceOptionsDto", obj, 16);
        // The true flag marks each element optional, so input may omit any of them without a
        // missing-field error.
        serialDescriptor.addElement("allowedDomains", true);
        serialDescriptor.addElement("javaScriptEnabled", true);
        serialDescriptor.addElement("domStorageEnabled", true);
        serialDescriptor.addElement("navigationFlags", true);
        serialDescriptor.addElement("thirdPartyCookiesEnabled", true);
        serialDescriptor.addElement("fileUploadsEnabled", true);
        serialDescriptor.addElement("popupPolicy", true);
        serialDescriptor.addElement("offDomainNavigation", true);
        serialDescriptor.addElement("externalDomains", true);
        serialDescriptor.addElement("externalSchemes", true);
        serialDescriptor.addElement("downloadsEnabled", true);
        serialDescriptor.addElement("userAgent", true);
        serialDescriptor.addElement("cacheMode", true);
        serialDescriptor.addElement("keepAlive", true);
        serialDescriptor.addElement("pullToRefreshEnabled", true);
        serialDescriptor.addElement("errorPage", true);
        descriptor = serialDescriptor;
    }

    /**
     * Returns one serializer per element, in descriptor order, each wrapped nullable so an
     * explicit null is accepted for any element.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // Touching the lazies here creates the list serializers on first use. Later calls get the
        // same instances.
        final Lazy[] array = ServiceOptionsDto.childSerializers;
        // Slots 0, 8 and 9 are the string-list serializers from the DTO's lazy array. The other
        // slots use built-in or nested serializers directly.
        return new KSerializer[] { BuiltinSerializersKt.getNullable((KSerializer) array[0].getValue()), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(NavigationFlagsDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) array[8].getValue()), BuiltinSerializersKt.getNullable((KSerializer) array[9].getValue()), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(UserAgentDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ErrorPageDtoSerializer.INSTANCE) };
    }

    /**
     * Reads one structure in whatever element order the decoder reports. Each element read sets
     * its bit in mask, and the constructor then nulls every element whose bit stayed clear.
     */
    @Override
    public final Object deserialize(final Decoder untypedValue) {
        final SerialDescriptor descriptor = ServiceOptionsDtoSerializer.descriptor;
        // Every beginStructure call must be paired with the endStructure call after the loop.
        final CompositeDecoder decoder = untypedValue.beginStructure(descriptor);
        final Lazy[] array = ServiceOptionsDto.childSerializers;
        boolean running = true;
        // Collects one bit per element read, bit i for index i, from 0x1 up to 0x8000.
        int mask = 0;
        // Each local starts null, which is the value the DTO uses for an element that was not
        // read. It is passed back as the previous value if the decoder reports that index again.
        List allowedDomains = null;
        Boolean javaScriptEnabled = null;
        Boolean domStorageEnabled = null;
        NavigationFlagsDto navigationFlags = null;
        Boolean thirdPartyCookiesEnabled = null;
        Boolean fileUploadsEnabled = null;
        String popupPolicy = null;
        String offDomainNavigation = null;
        List externalDomains = null;
        List externalSchemes = null;
        Boolean downloadsEnabled = null;
        UserAgentDto userAgent = null;
        String cacheMode = null;
        String keepAlive = null;
        Boolean pullToRefreshEnabled = null;
        ErrorPageDto errorPage = null;
        // Runs until the decoder reports -1. Each pass handles exactly one element.
        while (running) {
            final int index = decoder.decodeElementIndex(descriptor);
            switch (index) {
                // A value of -1 means the decoder has no more elements, which ends the loop.
                case -1:
                    running = false;
                    break;
                case 0:
                    // Decodes the list through the lazy serializer in slot 0. The bit below is set
                    // even when the decoded value is null.
                    allowedDomains = (List) decoder.decodeNullableSerializableElement(descriptor, 0, (KSerializer) array[0].getValue(), (Object) allowedDomains);
                    mask |= 0x1;
                    break;
                case 1:
                    javaScriptEnabled = (Boolean) decoder.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, (Object) javaScriptEnabled);
                    mask |= 0x2;
                    break;
                case 2:
                    domStorageEnabled = (Boolean) decoder.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, (Object) domStorageEnabled);
                    mask |= 0x4;
                    break;
                case 3:
                    // Nested object decoded by its own serializer. Its inner fields follow that
                    // serializer's rules.
                    navigationFlags = (NavigationFlagsDto) decoder.decodeNullableSerializableElement(descriptor, 3, NavigationFlagsDtoSerializer.INSTANCE, (Object) navigationFlags);
                    mask |= 0x8;
                    break;
                case 4:
                    thirdPartyCookiesEnabled = (Boolean) decoder.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, (Object) thirdPartyCookiesEnabled);
                    mask |= 0x10;
                    break;
                case 5:
                    fileUploadsEnabled = (Boolean) decoder.decodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, (Object) fileUploadsEnabled);
                    mask |= 0x20;
                    break;
                case 6:
                    popupPolicy = (String) decoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, (Object) popupPolicy);
                    mask |= 0x40;
                    break;
                case 7:
                    offDomainNavigation = (String) decoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, (Object) offDomainNavigation);
                    mask |= 0x80;
                    break;
                case 8:
                    // Slots 8 and 9 reuse the same kind of lazy string-list serializer as slot 0.
                    externalDomains = (List) decoder.decodeNullableSerializableElement(descriptor, 8, (KSerializer) array[8].getValue(), (Object) externalDomains);
                    mask |= 0x100;
                    break;
                case 9:
                    externalSchemes = (List) decoder.decodeNullableSerializableElement(descriptor, 9, (KSerializer) array[9].getValue(), (Object) externalSchemes);
                    mask |= 0x200;
                    break;
                case 10:
                    downloadsEnabled = (Boolean) decoder.decodeNullableSerializableElement(descriptor, 10, BooleanSerializer.INSTANCE, (Object) downloadsEnabled);
                    mask |= 0x400;
                    break;
                case 11:
                    // Nested user-agent object. A null here leaves userAgent unset in the DTO.
                    userAgent = (UserAgentDto) decoder.decodeNullableSerializableElement(descriptor, 11, UserAgentDtoSerializer.INSTANCE, (Object) userAgent);
                    mask |= 0x800;
                    break;
                case 12:
                    cacheMode = (String) decoder.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, (Object) cacheMode);
                    mask |= 0x1000;
                    break;
                case 13:
                    keepAlive = (String) decoder.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, (Object) keepAlive);
                    mask |= 0x2000;
                    break;
                case 14:
                    pullToRefreshEnabled = (Boolean) decoder.decodeNullableSerializableElement(descriptor, 14, BooleanSerializer.INSTANCE, (Object) pullToRefreshEnabled);
                    mask |= 0x4000;
                    break;
                case 15:
                    // Element 15 is the last one and sets the highest mask bit, 0x8000.
                    errorPage = (ErrorPageDto) decoder.decodeNullableSerializableElement(descriptor, 15, ErrorPageDtoSerializer.INSTANCE, (Object) errorPage);
                    mask |= 0x8000;
                    break;
                // Any index outside 0..15 is rejected with UnknownFieldException, which stops
                // decoding of the whole structure.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Closes the structure only after the loop has seen -1, as the decoder requires.
        decoder.endStructure(descriptor);
        // For example, input holding only javaScriptEnabled and cacheMode gives mask 0x2 | 0x1000
        // = 0x1002. The DTO keeps those two values and nulls the other fourteen.
        return new ServiceOptionsDto(mask, allowedDomains, javaScriptEnabled, domStorageEnabled, navigationFlags, thirdPartyCookiesEnabled, fileUploadsEnabled, popupPolicy, offDomainNavigation, externalDomains, externalSchemes, downloadsEnabled, userAgent, cacheMode, keepAlive, pullToRefreshEnabled, errorPage);
    }

    /**
     * Writes the elements in index order and leaves out null elements unless the encoder asks for
     * defaults.
     */
    @Override
    public final void serialize(final Encoder valueEncoder, final Object o) {
        // Any value that is not a ServiceOptionsDto fails this cast with ClassCastException.
        final ServiceOptionsDto value = (ServiceOptionsDto) o;
        // Dereferencing the value throws NullPointerException for a null value before anything is
        // written.
        value.getClass();
        final SerialDescriptor descriptor = ServiceOptionsDtoSerializer.descriptor;
        // Opens the structure that endStructure closes at the end.
        final CompositeEncoder structure = valueEncoder.beginStructure(descriptor);
        final Lazy[] array = ServiceOptionsDto.childSerializers;
        // Null is each element's default. An element is written when it is non-null or when the
        // encoder wants defaults. For example, with defaults skipped and only javaScriptEnabled =
        // false set, exactly one element is written, because false is non-null.
        if (structure.shouldEncodeElementDefault(descriptor, 0) || value.allowedDomains != null) {
            structure.encodeNullableSerializableElement(descriptor, 0, (KSerializer) array[0].getValue(), value.allowedDomains);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 1) || value.javaScriptEnabled != null) {
            structure.encodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, value.javaScriptEnabled);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 2) || value.domStorageEnabled != null) {
            structure.encodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, value.domStorageEnabled);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 3) || value.navigationFlags != null) {
            // Nested flags are written by their own serializer whenever the field is non-null.
            structure.encodeNullableSerializableElement(descriptor, 3, NavigationFlagsDtoSerializer.INSTANCE, value.navigationFlags);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 4) || value.thirdPartyCookiesEnabled != null) {
            structure.encodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, value.thirdPartyCookiesEnabled);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 5) || value.fileUploadsEnabled != null) {
            structure.encodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, value.fileUploadsEnabled);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 6) || value.popupPolicy != null) {
            structure.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.popupPolicy);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 7) || value.offDomainNavigation != null) {
            structure.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.offDomainNavigation);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 8) || value.externalDomains != null) {
            // Slot 8's lazy serializer is the one deserialize used, so lists round-trip with the
            // same element type.
            structure.encodeNullableSerializableElement(descriptor, 8, (KSerializer) array[8].getValue(), value.externalDomains);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 9) || value.externalSchemes != null) {
            structure.encodeNullableSerializableElement(descriptor, 9, (KSerializer) array[9].getValue(), value.externalSchemes);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 10) || value.downloadsEnabled != null) {
            structure.encodeNullableSerializableElement(descriptor, 10, BooleanSerializer.INSTANCE, value.downloadsEnabled);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 11) || value.userAgent != null) {
            // A non-null user agent is written as a nested structure.
            structure.encodeNullableSerializableElement(descriptor, 11, UserAgentDtoSerializer.INSTANCE, value.userAgent);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 12) || value.cacheMode != null) {
            structure.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, value.cacheMode);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 13) || value.keepAlive != null) {
            structure.encodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, value.keepAlive);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 14) || value.pullToRefreshEnabled != null) {
            structure.encodeNullableSerializableElement(descriptor, 14, BooleanSerializer.INSTANCE, value.pullToRefreshEnabled);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 15) || value.errorPage != null) {
            // Element 15 is written last, matching its place in the descriptor.
            structure.encodeNullableSerializableElement(descriptor, 15, ErrorPageDtoSerializer.INSTANCE, value.errorPage);
        }
        // Closes the structure opened above. It must run after all sixteen checks.
        structure.endStructure(descriptor);
    }

    /**
     * Returns the same static descriptor that deserialize and serialize use, so the element
     * indices agree everywhere.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return ServiceOptionsDtoSerializer.descriptor;
    }
}
