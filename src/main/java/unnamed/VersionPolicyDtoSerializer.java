/*
 * Serializes and deserializes VersionPolicyDto as a six-element structure whose element indices
 * are fixed by the descriptor built in the static block. The serializer array from a(), the writes
 * in c() and the switch in b() all use the same index order (0 minimumSupportedVersion to 5
 * optionalMessage), so a field added or moved must change all four places together.
 */
package unnamed;

public final class VersionPolicyDtoSerializer implements kx0 {
    private static final em2 descriptor;
    public static final VersionPolicyDtoSerializer INSTANCE = new VersionPolicyDtoSerializer();

    static {
        // Every element is registered with the flag true, so each of the six may be missing from
        // the input.
        u62 u = new u62("com.coplanet.daricheh.core.data.config.VersionPolicyDto", INSTANCE, 6);
        u.l("minimumSupportedVersion", true);
        u.l("latestVersion", true);
        u.l("forceUpdate", true);
        u.l("updateUrl", true);
        u.l("message", true);
        u.l("optionalMessage", true);
        descriptor = u;
    }

    @Override
    public final ec1[] a() {
        // The array order must match the descriptor indices; forceUpdate at index 2 is the only
        // serializer not wrapped by o7.G.
        e81 intSerializer = e81.a;
        ec1 minimumSupportedVersionSerializer = o7.G(intSerializer);
        ec1 latestVersionSerializer = o7.G(intSerializer);
        ec1 updateUrlSerializer = o7.G(xw2.a);
        ya1 jsonSerializer = ya1.a;
        ec1 messageSerializer = o7.G(jsonSerializer);
        ec1 optionalMessageSerializer = o7.G(jsonSerializer);
        return new ec1[]{minimumSupportedVersionSerializer, latestVersionSerializer, en.a, updateUrlSerializer, messageSerializer, optionalMessageSerializer};
    }

    @Override
    public final em2 d() {
        return descriptor;
    }

    @Override
    public final void c(k91 encoder, Object obj) {
        VersionPolicyDto yd = (VersionPolicyDto) obj;
        yd.getClass();
        va1 optionalMessage = yd.optionalMessage;
        va1 message = yd.message;
        String updateUrl = yd.updateUrl;
        boolean forceUpdate = yd.forceUpdate;
        Integer latestVersion = yd.latestVersion;
        Integer minimumSupportedVersion = yd.minimumSupportedVersion;
        em2 serialDescriptor = descriptor;
        k91 composite = encoder.r(serialDescriptor);
        // A field is written only when composite.d0 asks for defaults or the value differs from
        // its default, so a null number, URL or message, or a false forceUpdate, is skipped.
        if (composite.d0(serialDescriptor) || minimumSupportedVersion != null) {
            composite.H(serialDescriptor, 0, e81.a, minimumSupportedVersion);
        }
        if (composite.d0(serialDescriptor) || latestVersion != null) {
            composite.H(serialDescriptor, 1, e81.a, latestVersion);
        }
        if (composite.d0(serialDescriptor) || forceUpdate) {
            composite.t(serialDescriptor, 2, forceUpdate);
        }
        if (composite.d0(serialDescriptor) || updateUrl != null) {
            composite.H(serialDescriptor, 3, xw2.a, updateUrl);
        }
        if (composite.d0(serialDescriptor) || message != null) {
            composite.H(serialDescriptor, 4, ya1.a, message);
        }
        if (composite.d0(serialDescriptor) || optionalMessage != null) {
            composite.H(serialDescriptor, 5, ya1.a, optionalMessage);
        }
        // Ends the structure opened by encoder.r; every write above must come between the two
        // calls.
        composite.O(serialDescriptor);
    }

    @Override
    public final Object b(UntypedValue untypedValue) {
        em2 serialDescriptor = descriptor;
        ValueDecoder c = untypedValue.C(serialDescriptor);
        // i is a bitmask of the elements seen, one bit per index; for example, input with only
        // minimumSupportedVersion and forceUpdate gives 1 | 4 = 5, which the constructor receives.
        int i = 0;
        boolean z = false;
        Integer num3 = null;
        Integer num4 = null;
        String str = null;
        va1 jsonElement2 = null;
        va1 jsonElement = null;
        boolean z2 = true;
        while (z2) {
            // h returns the index of the next element present in the input, in input order, or -1
            // once none are left.
            int h = c.h(serialDescriptor);
            switch (h) {
                case -1:
                    z2 = false;
                    continue;
                case 0:
                    num3 = (Integer) c.g(serialDescriptor, 0, e81.a, num3);
                    i |= 1;
                    continue;
                case 1:
                    num4 = (Integer) c.g(serialDescriptor, 1, e81.a, num4);
                    i |= 2;
                    continue;
                case 2:
                    z = c.t(serialDescriptor, 2);
                    i |= 4;
                    continue;
                case 3:
                    str = (String) c.g(serialDescriptor, 3, xw2.a, str);
                    i |= 8;
                    continue;
                case 4:
                    jsonElement2 = (va1) c.g(serialDescriptor, 4, ya1.a, jsonElement2);
                    i |= 16;
                    continue;
                case 5:
                    jsonElement = (va1) c.g(serialDescriptor, 5, ya1.a, jsonElement);
                    i |= 32;
                    continue;
                default:
                    // An index outside 0 to 5 cannot be mapped to a field and aborts decoding.
                    throw new ia3(h);
            }
        }
        c.r(serialDescriptor);
        // Fields that never appeared stay null or false here; the bitmask tells the constructor
        // which ones were actually read.
        return new VersionPolicyDto(i, num3, num4, z, str, jsonElement2, jsonElement);
    }
}
