/*
 * Routes a two-argument call to one of several behaviors chosen by functionId, always acting on
 * the receiver held by the base class. Most branches are thin. They null-check both arguments
 * through getClass, cast the receiver, and forward to a view host, a callback registry, an event
 * bus or a coroutine launch, returning Unit when they act only by side effect. Case 3 turns
 * manifest JSON into a ServiceCatalog through a ManifestValidator whose lists gather errors and
 * warnings, and case 4 turns update JSON into VersionPolicy. Cases 5 and 6 react to a FocusState
 * change by acquiring or releasing a Disposable stored on the receiver.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.ObserverModifierNodeKt;
import androidx.compose.ui.node.SemanticsModifierNodeKt;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * One instance stands for one bound function. The same class serves every receiver type, so the
 * type of receiver expected depends entirely on functionId. A receiver that does not match its id
 * throws ClassCastException at the branch's first cast.
 */
public final class ConfigActionFunction extends FunctionBase implements Function2 {
    /**
     * Set once in the constructor and never changed. Values 0 through 9 select explicit cases, and
     * every other value falls to the default branch.
     */
    public final int functionId;

    /**
     * The first seven parameters go unchanged to FunctionBase. The receiver passed here is what
     * invoke later reads as target, so it must be of the type that functionId's branch casts to.
     */
    public ConfigActionFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int options, int functionId) {
        super(arity, receiver, owner, name, signature, flags, options);
        this.functionId = functionId;
    }

    /**
     * Both arguments arrive untyped and are cast per branch. The return is unit for side-effect
     * branches, the attach result for case 0, a Boolean for case 8, and a ParseSuccess or
     * ParseFailure for cases 3 and 4.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.functionId;
        // Only case 5 fills this, with the handle it has just acquired, before storing it on the
        // host.
        Disposable pinnedHandle = null;
        // Only case 8 reads this. It stays false unless the cell test in that branch passes.
        boolean shouldApply = false;
        // Shared return value for every branch that works only by side effect.
        Unit unit = Unit.INSTANCE;
        // Read from the base class. Each branch casts it to its own receiver type before use.
        Object target = this.receiver;
        // Each functionId selects the bound function this instance stands for.
        switch (kind) {
            case 0:
                {
                    String key = (String) first;
                    ViewGroup vg = (ViewGroup) second;
                    // getClass is called here only for its null check: a null argument throws
                    // NullPointerException before any call reaches the view host. The other
                    // branches use the same idiom.
                    key.getClass();
                    vg.getClass();
                    NavigationViewModel navigationViewModel = (NavigationViewModel) target;
                    navigationViewModel.getClass();
                    // The attach result is returned as is, unlike the other forwarding branches,
                    // which return unit.
                    return navigationViewModel.webViewHost.attachNewView(key, vg);
                }
            case 1:
                {
                    String str = (String) first;
                    TabDrop onResult = (TabDrop) second;
                    str.getClass();
                    onResult.getClass();
                    NavigationViewModel navigationViewModel = (NavigationViewModel) target;
                    navigationViewModel.getClass();
                    // Moves the tab with this id to the drop place (before another tab, or to the
                    // end) through the view model's tab actions.
                    navigationViewModel.tabs.move(str, onResult);
                    return unit;
                }
            case 2:
                {
                    String key = (String) first;
                    String value = (String) second;
                    key.getClass();
                    value.getClass();
                    SettingsValueModel settingsRepository = (SettingsValueModel) target;
                    settingsRepository.getClass();
                    // The work runs in a coroutine launched in a scope derived from the
                    // repository, so this branch returns unit before the ValueReader has run. The
                    // numeric arguments are handed to ValueReader and the launcher unchanged; case
                    // 7 uses the same call with a different ValueReader number.
                    Coroutines.launch(ViewModelKt.getViewModelScope(settingsRepository), null,
                            new ValueReader(settingsRepository, key, value, null, 9), 3);
                    return unit;
                }
            case 3:
                {
                    String jsonText = (String) first;
                    String assetsBaseUrl = (String) second;
                    jsonText.getClass();
                    assetsBaseUrl.getClass();
                    JsonParser jsonParser = (JsonParser) target;
                    jsonParser.getClass();
                    // Read once here and reused to check category, service and compare group ids.
                    Regex idPattern = JsonParser.idPattern;
                    // parse returns either the decoded DTO or a failure wrapper. exceptionOrNull
                    // tells them apart, and only a null error lets the value be cast to
                    // ManifestDto below.
                    Object parsed = jsonParser.parse(ManifestDto.Companion.serializer(), jsonText);
                    Throwable error = ResultUtils.exceptionOrNull(parsed);
                    Object result;
                    if (error == null) {
                        ManifestDto manifestDto = (ManifestDto) parsed;
                        // The validator owns both lists used from here on: its state list is read
                        // as errors and its source list as warnings. Warnings added directly in
                        // this branch therefore land in the same list the validator holds, and
                        // that list is later returned in ParseSuccess.
                        ManifestValidator manifestValidator = new ManifestValidator(jsonParser, assetsBaseUrl);
                        ArrayList errors = (ArrayList) manifestValidator.state;
                        ArrayList warnings = (ArrayList) manifestValidator.source;
                        manifestDto.getClass();
                        Integer schemaVersion = manifestDto.schemaVersion;
                        int version;
                        // A missing schemaVersion is tolerated with a warning and treated as 1.
                        // Any other explicit value, for example 2, ends parsing at once with a
                        // one-message ParseFailure, and the warnings gathered so far are not
                        // returned.
                        if (schemaVersion != null) {
                            version = schemaVersion;
                        } else {
                            warnings.add("schemaVersion missing; assuming 1");
                            version = 1;
                        }
                        if (version != 1) {
                            List list = CollectionsKt.listOf("Unsupported schemaVersion " + version);
                            result = new ParseFailure(list);
                        } else {
                            // The manifest's own assetsBaseUrl replaces the caller's value only
                            // when sanitizeWebUrl returns it, and it is then made to end with a
                            // slash. For example, a base ending in /assets becomes /assets/, while
                            // one already ending in / is kept. When the manifest value is rejected
                            // or absent, the caller's argument is kept exactly as passed, with no
                            // slash added.
                            String baseUrl = manifestValidator.validateWebUrl(manifestDto.assetsBaseUrl, "assetsBaseUrl");
                            if (baseUrl != null) {
                                if (StringsKt.endsWith(baseUrl, "/", false)) {
                                    assetsBaseUrl = baseUrl;
                                } else {
                                    assetsBaseUrl = baseUrl.concat("/");
                                }
                            }
                            // Set before any category icon or service logo is resolved below, so
                            // every resolveAssetUrl call in this branch runs after the base is
                            // chosen.
                            manifestValidator.queue = assetsBaseUrl;
                            Iterable categoryElements = manifestDto.categories;
                            EmptyList empty = EmptyList.INSTANCE;
                            // A null categories array counts as empty. A manifest with no
                            // categories yields none, and every service then gets the unknown
                            // category error.
                            Iterable categoryItems = categoryElements == null ? empty : categoryElements;
                            HashSet categoryIds = new HashSet<>();
                            ArrayList categories = new ArrayList<>();
                            int categoryIndex = 0;
                            for (Object element : categoryItems) {
                                // The next index is computed before the body, so every path
                                // through the body still advances it. A negative index can only
                                // mean the int counter wrapped after Integer.MAX_VALUE entries,
                                // and throwIndexOverflow throws in that case.
                                int nextCategoryIndex = categoryIndex + 1;
                                if (categoryIndex < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                // Each raw element is decoded on its own and given a path such as
                                // categories[2] for messages. One malformed entry therefore does
                                // not stop the others from being read.
                                CategoryDto categoryDto = (CategoryDto) manifestValidator.decodeValue((JsonElement) element,
                                        CategoryDto.Companion.serializer(),
                                        TextJoin.surroundIndex(categoryIndex, "categories[", "]"));
                                Category category;
                                // A null DTO drops the element. This code adds no error of its own
                                // for that case.
                                if (categoryDto != null) {
                                    String rawId = categoryDto.id;
                                    String id;
                                    if (rawId != null) {
                                        id = StringsKt.trim(rawId).toString();
                                    } else {
                                        id = null;
                                    }
                                    // Messages name the category by its trimmed id, or by its
                                    // index when the id is missing. For example, a missing id at
                                    // index 2 gives category '2', and a bad id at index 2 gives
                                    // category '2': invalid id.
                                    String label = "category '"
                                            + String.valueOf(id == null ? (Object) Integer.valueOf(categoryIndex) : (Object) id)
                                            + "'";
                                    // Checks run in this order: id pattern, then uniqueness, then
                                    // enabled, then title. The id enters categoryIds before the
                                    // enabled check, so a disabled category still claims its id
                                    // and a later duplicate is reported. Disabled categories
                                    // themselves are dropped without any error.
                                    if (id != null && idPattern.matches(id)) {
                                        if (!categoryIds.add(id)) {
                                            manifestValidator.addError(label.concat(": duplicate id"));
                                            category = null;
                                        } else if (categoryDto.enabled) {
                                            // The title is run through toLocalizedText with a
                                            // limit of 64. A null result means no usable title and
                                            // rejects the category with an error.
                                            LocalizedString title = ManifestValidator.parseLocalizedText(64, categoryDto.title);
                                            if (title == null) {
                                                manifestValidator.addError(label.concat(": missing title"));
                                                category = null;
                                            } else {
                                                // The icon and color are resolved with paths such as
                                                // category 'x'.icon for the validator's messages.
                                                // Whatever these calls return, the category is still
                                                // built, even with a null icon or color.
                                                String icon = manifestValidator.resolveAssetUrl(categoryDto.icon, label.concat(".icon"));
                                                Long color = manifestValidator.parseColor(categoryDto.color, label.concat(".color"));
                                                int order = categoryDto.order;
                                                category = new Category(id, title, icon, color, order);
                                            }
                                        } else {
                                            category = null;
                                        }
                                    } else {
                                        manifestValidator.addError(label.concat(": invalid id"));
                                        category = null;
                                    }
                                } else {
                                    category = null;
                                }
                                if (category != null) {
                                    categories.add(category);
                                }
                                categoryIndex = nextCategoryIndex;
                            }
                            // Only categories that passed every check are known here. A service
                            // naming a disabled, untitled, duplicate or invalid category therefore
                            // gets an unknown category error.
                            HashSet knownCategoryIds = new HashSet<>();
                            int categoryCount = categories.size();
                            int categoryPosition = 0;
                            while (categoryPosition < categoryCount) {
                                Object item = categories.get(categoryPosition);
                                categoryPosition++;
                                knownCategoryIds.add(((Category) item).id);
                            }
                            WebConfigDto webConfig = manifestDto.web;
                            PaymentConfig paymentConfig;
                            // With no web section, PaymentConfig.DEFAULT is used whole. A present
                            // section always normalizes paymentDomains, even when that field is
                            // null, while a missing externalSchemes falls back to the default's
                            // schemes.
                            if (webConfig == null) {
                                paymentConfig = PaymentConfig.DEFAULT;
                            } else {
                                List paymentDomains = manifestValidator.parseDomains("web.paymentDomains", webConfig.paymentDomains);
                                List schemes = webConfig.externalSchemes;
                                List externalSchemes = schemes != null
                                        ? manifestValidator.parseSchemes("web.externalSchemes", schemes)
                                        : PaymentConfig.DEFAULT.externalSchemes;
                                paymentConfig = new PaymentConfig(paymentDomains, externalSchemes);
                            }
                            Iterable serviceElements = manifestDto.services;
                            Iterable serviceItems = serviceElements == null ? empty : serviceElements;
                            HashSet serviceIds = new HashSet<>();
                            ArrayList services = new ArrayList<>();
                            int serviceIndex = 0;
                            // Same index bookkeeping and overflow guard as the categories loop.
                            for (Object element : serviceItems) {
                                int nextServiceIndex = serviceIndex + 1;
                                if (serviceIndex < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                // Each service element is decoded independently, with a path such
                                // as services[3]. A null result skips the element without an error
                                // from this code.
                                ServiceDto serviceDto = (ServiceDto) manifestValidator.decodeValue((JsonElement) element,
                                        ServiceDto.Companion.serializer(),
                                        TextJoin.surroundIndex(serviceIndex, "services[", "]"));
                                ServiceConfig serviceConfig;
                                if (serviceDto != null) {
                                    String rawId = serviceDto.id;
                                    String id;
                                    if (rawId != null) {
                                        id = StringsKt.trim(rawId).toString();
                                    } else {
                                        id = null;
                                    }
                                    // The id pattern is checked first, then uniqueness. serviceIds
                                    // records an id even when the service is later rejected for
                                    // its name, category or start URL, so a second entry with that
                                    // id is still reported as a duplicate.
                                    if (id == null || !idPattern.matches(id)) {
                                        manifestValidator.addError("services[" + serviceIndex + "]: invalid id");
                                        serviceConfig = null;
                                    } else if (serviceIds.add(id)) {
                                        // Every message from here on uses the id, since a service
                                        // without a valid, unique id never gets this far.
                                        String label = TextJoin.surround("service '", id, "'");
                                        // Names use the same 64-character limit as category
                                        // titles. Descriptions use 240, badges 16, and notice and
                                        // error page messages 400.
                                        LocalizedString name = ManifestValidator.parseLocalizedText(64, serviceDto.name);
                                        if (name != null) {
                                            String rawCategory = serviceDto.category;
                                            String categoryId;
                                            if (rawCategory != null) {
                                                categoryId = StringsKt.trim(rawCategory).toString();
                                            } else {
                                                categoryId = null;
                                            }
                                            // The trimmed category must equal the id of an
                                            // accepted category. A missing category prints as null
                                            // in the error message.
                                            if (categoryId != null && knownCategoryIds.contains(categoryId)) {
                                                String rawStartUrl = serviceDto.startUrl;
                                                if (rawStartUrl != null) {
                                                    String startUrl = StringsKt.trim(rawStartUrl).toString();
                                                    if (startUrl != null) {
                                                        String host;
                                                        // A start URL is kept only if isAllowedWebUrl
                                                        // accepts it, a host can be parsed from it, and that
                                                        // host matches hostPattern. Failing any of these
                                                        // sets it to null, which leads to the start url must
                                                        // be an absolute https URL error.
                                                        if (!JsonParser.isAllowedWebUrl((JsonParser) manifestValidator.owner, startUrl)
                                                                || (host = UrlParser.host(startUrl)) == null
                                                                || !JsonParser.hostPattern.matches(host)) {
                                                            startUrl = null;
                                                        }
                                                        if (startUrl != null) {
                                                            // The host is parsed again for use below. It becomes
                                                            // the only default allowed domain and the host
                                                            // checked against the manifest's allowedDomains.
                                                            String startHost = UrlParser.host(startUrl);
                                                            if (startHost == null) {
                                                                manifestValidator.addError(label.concat(": start url has no host"));
                                                                serviceConfig = null;
                                                            } else {
                                                                LocalizedString description = ManifestValidator.parseLocalizedText(240, serviceDto.description);
                                                                String logo = manifestValidator.resolveAssetUrl(serviceDto.logo, label.concat(".logo"));
                                                                Long brandColor = manifestValidator.parseColor(serviceDto.brandColor, label.concat(".brandColor"));
                                                                boolean pinned = serviceDto.pinned;
                                                                int priority = serviceDto.priority;
                                                                boolean isNew = serviceDto.isNew;
                                                                LocalizedString badge = ManifestValidator.parseLocalizedText(16, serviceDto.badge);
                                                                String compatibilityValue = serviceDto.compatibility;
                                                                String compatibilityPath = label.concat(".compatibility");
                                                                // Compatibility defaults to Supported. The manifest
                                                                // value and every enum name are passed through the
                                                                // same normalize call and compared. An unrecognized
                                                                // value only adds a warning quoting the raw text and
                                                                // never rejects the service. A null key leaves the
                                                                // default with no warning.
                                                                String compatibilityKey = OptionKeys.normalize(compatibilityValue);
                                                                SupportState supportState = SupportState.Supported;
                                                                if (compatibilityKey != null) {
                                                                    SupportState[] states = SupportState.values();
                                                                    int length = states.length;
                                                                    int stateIndex = 0;
                                                                    SupportState match;
                                                                    while (true) {
                                                                        if (stateIndex >= length) {
                                                                            match = null;
                                                                            break;
                                                                        }
                                                                        match = states[stateIndex];
                                                                        // This is a linear scan over values(): the first
                                                                        // constant whose normalized name equals the key
                                                                        // wins, and running off the end yields null. The
                                                                        // popup, navigation, cache and keep-alive options
                                                                        // below repeat the same scan.
                                                                        if (Intrinsics.areEqual(OptionKeys.normalize(match.name()), compatibilityKey)) {
                                                                            break;
                                                                        }
                                                                        stateIndex++;
                                                                    }
                                                                    if (match == null) {
                                                                        warnings.add(compatibilityPath + ": unknown value '" + compatibilityValue + "'");
                                                                    } else {
                                                                        supportState = match;
                                                                    }
                                                                }
                                                                Iterable rawTags = serviceDto.tags;
                                                                if (rawTags == null) {
                                                                    rawTags = empty;
                                                                }
                                                                // A null tags list counts as empty. Each tag is
                                                                // trimmed, then kept only if it has 1 to 40
                                                                // characters.
                                                                int capacity = CollectionsKt.collectionSizeOrDefault(rawTags, 10);
                                                                ArrayList trimmedTags = new ArrayList<>(capacity);
                                                                for (String tag : (Iterable<String>) rawTags) {
                                                                    trimmedTags.add(StringsKt.trim(tag).toString());
                                                                }
                                                                ArrayList validTags = new ArrayList<>();
                                                                int tagCount = trimmedTags.size();
                                                                int tagIndex = 0;
                                                                while (tagIndex < tagCount) {
                                                                    Object item = trimmedTags.get(tagIndex);
                                                                    tagIndex++;
                                                                    String tag = (String) item;
                                                                    if (tag.length() > 0 && tag.length() <= 40) {
                                                                        validTags.add(item);
                                                                    }
                                                                }
                                                                // Duplicates are removed before the 30-item cut, so
                                                                // repeats never use up slots. For example, " a ",
                                                                // "", "a" and a 41-character tag become just ["a"].
                                                                List tags = CollectionsKt.take(CollectionsKt.distinct(validTags), 30);
                                                                ServiceNoticeDto serviceIconDto = serviceDto.notice;
                                                                ServiceLogo serviceLogo;
                                                                // A notice object always produces a ServiceLogo,
                                                                // even when its message gives a null text under the
                                                                // 400 limit.
                                                                if (serviceIconDto != null) {
                                                                    LocalizedString noticeText = ManifestValidator.parseLocalizedText(400, serviceIconDto.message);
                                                                    serviceLogo = new ServiceLogo(noticeText);
                                                                } else {
                                                                    serviceLogo = null;
                                                                }
                                                                ServiceOptionsDto serviceOptionsDto = serviceDto.options;
                                                                // These are the options used when the manifest has
                                                                // none: the start host is the only allowed domain,
                                                                // both external lists are empty and there is no
                                                                // error page.
                                                                List startHosts = CollectionsKt.listOf(startHost);
                                                                NavigationFlags navigationFlags = NavigationFlags.DEFAULT;
                                                                PopupPolicy popupPolicy = PopupPolicy.NewTab;
                                                                OffDomainNavigation offDomainNavigation = OffDomainNavigation.StayInTab;
                                                                UserAgentMode userAgentMode = DefaultUserAgent.INSTANCE;
                                                                CacheMode cacheMode = CacheMode.Default;
                                                                KeepAliveMode keepAliveMode = KeepAliveMode.Normal;
                                                                // Arguments follow the order of the later
                                                                // constructor call: allowed domains, JavaScript, DOM
                                                                // storage, flags, third-party cookies, file uploads,
                                                                // popup, navigation, external domains, external
                                                                // schemes, downloads, user agent, cache, keep-alive,
                                                                // pull-to-refresh and error page. Every boolean here
                                                                // is true.
                                                                ServiceOptions serviceOptions = new ServiceOptions(startHosts, true, true, navigationFlags,
                                                                        true, true, popupPolicy, offDomainNavigation, empty, empty, true, userAgentMode,
                                                                        cacheMode, keepAliveMode, true, null);
                                                                if (serviceOptionsDto != null) {
                                                                    List allowedDomainsValue = serviceOptionsDto.allowedDomains;
                                                                    // The list is normalized even when the field is
                                                                    // absent. The result is then checked to see whether
                                                                    // it already covers the start host.
                                                                    List allowedDomains = manifestValidator.parseDomains(label.concat(".allowedDomains"),
                                                                            allowedDomainsValue);
                                                                    // The start host is appended unless an allowed domain already covers it.
                                                                    hostCheck: {
                                                                        // Leaving through hostCheck means some listed domain
                                                                        // covers the start host. Falling out of the loop, or
                                                                        // having an empty list, adds the start host.
                                                                        if (!allowedDomains.isEmpty()) {
                                                                            for (String domain : (List<String>) allowedDomains) {
                                                                                domain.getClass();
                                                                                String trimmedHost = StringsKt.trim(startHost, '.');
                                                                                Locale locale = Locale.ROOT;
                                                                                String normalizedHost = trimmedHost.toLowerCase(locale);
                                                                                normalizedHost.getClass();
                                                                                String normalizedDomain = StringsKt.trim(domain, '.')
                                                                                        .toLowerCase(locale);
                                                                                normalizedDomain.getClass();
                                                                                // After trimming dots and lowercasing with
                                                                                // Locale.ROOT, a domain covers the host when the two
                                                                                // are equal or the host ends with a dot plus the
                                                                                // domain. For example, host Shop.Example.org. is
                                                                                // covered by example.org but not by ample.org. An
                                                                                // empty normalized domain covers nothing.
                                                                                if (normalizedDomain.length() == 0 || !normalizedHost.equals(normalizedDomain)
                                                                                        && !StringsKt.endsWith(normalizedHost, ".".concat(normalizedDomain), false)) {
                                                                                    continue;
                                                                                }
                                                                                break hostCheck;
                                                                            }
                                                                        }
                                                                        // The warning is given only when the manifest listed
                                                                        // domains itself. With no list at all, the start
                                                                        // host is added silently.
                                                                        if (allowedDomainsValue != null) {
                                                                            warnings.add(label.concat(": start host added to allowedDomains"));
                                                                        }
                                                                        // The start host goes at the end of the list,
                                                                        // keeping the manifest's own order first.
                                                                        allowedDomains = CollectionsKt.plus(allowedDomains, startHost);
                                                                    }
                                                                    Boolean javaScriptValue = serviceOptionsDto.javaScriptEnabled;
                                                                    // Each nullable Boolean option falls back to the
                                                                    // matching default in serviceOptions. The same rule
                                                                    // applies to DOM storage, cookies, uploads,
                                                                    // downloads and pull-to-refresh.
                                                                    boolean javaScriptEnabled = javaScriptValue != null
                                                                            ? javaScriptValue.booleanValue() : serviceOptions.javaScriptEnabled;
                                                                    Boolean domStorageValue = serviceOptionsDto.domStorageEnabled;
                                                                    boolean domStorageEnabled = domStorageValue != null
                                                                            ? domStorageValue.booleanValue() : serviceOptions.domStorageEnabled;
                                                                    NavigationFlagsDto navigationFlagsDto = serviceOptionsDto.navigationFlags;
                                                                    NavigationFlags selectedFlags;
                                                                    // Navigation flags are taken whole from the DTO when
                                                                    // it is present. There is no per-flag fallback to
                                                                    // the defaults.
                                                                    if (navigationFlagsDto != null) {
                                                                        boolean showBack = navigationFlagsDto.showBack;
                                                                        boolean showForward = navigationFlagsDto.showForward;
                                                                        boolean showReload = navigationFlagsDto.showReload;
                                                                        selectedFlags = new NavigationFlags(showBack, showForward, showReload);
                                                                    } else {
                                                                        selectedFlags = serviceOptions.navigationFlags;
                                                                    }
                                                                    Boolean thirdPartyCookiesValue = serviceOptionsDto.thirdPartyCookiesEnabled;
                                                                    boolean thirdPartyCookiesEnabled = thirdPartyCookiesValue != null
                                                                            ? thirdPartyCookiesValue.booleanValue() : serviceOptions.thirdPartyCookiesEnabled;
                                                                    Boolean fileUploadsValue = serviceOptionsDto.fileUploadsEnabled;
                                                                    boolean fileUploadsEnabled = fileUploadsValue != null
                                                                            ? fileUploadsValue.booleanValue() : serviceOptions.fileUploadsEnabled;
                                                                    String popupValue = serviceOptionsDto.popupPolicy;
                                                                    String popupPath = label.concat(".popupPolicy");
                                                                    // Same normalize-and-scan rule as compatibility. An
                                                                    // unknown popup value keeps NewTab and only warns.
                                                                    String popupKey = OptionKeys.normalize(popupValue);
                                                                    PopupPolicy selectedPopupPolicy = serviceOptions.popupPolicy;
                                                                    if (popupKey != null) {
                                                                        PopupPolicy[] policies = PopupPolicy.values();
                                                                        int length = policies.length;
                                                                        int policyIndex = 0;
                                                                        PopupPolicy match;
                                                                        while (true) {
                                                                            if (policyIndex >= length) {
                                                                                match = null;
                                                                                break;
                                                                            }
                                                                            match = policies[policyIndex];
                                                                            if (Intrinsics.areEqual(OptionKeys.normalize(match.name()), popupKey)) {
                                                                                break;
                                                                            }
                                                                            policyIndex++;
                                                                        }
                                                                        if (match == null) {
                                                                            warnings.add(popupPath + ": unknown value '" + popupValue + "'");
                                                                        } else {
                                                                            selectedPopupPolicy = match;
                                                                        }
                                                                    }
                                                                    String navigationValue = serviceOptionsDto.offDomainNavigation;
                                                                    String navigationPath = label.concat(".offDomainNavigation");
                                                                    String navigationKey = OptionKeys.normalize(navigationValue);
                                                                    OffDomainNavigation selectedNavigation = serviceOptions.offDomainNavigation;
                                                                    if (navigationKey != null) {
                                                                        OffDomainNavigation[] navigations = OffDomainNavigation.values();
                                                                        int length = navigations.length;
                                                                        int navigationIndex = 0;
                                                                        OffDomainNavigation match;
                                                                        while (true) {
                                                                            if (navigationIndex >= length) {
                                                                                match = null;
                                                                                break;
                                                                            }
                                                                            match = navigations[navigationIndex];
                                                                            if (Intrinsics.areEqual(OptionKeys.normalize(match.name()), navigationKey)) {
                                                                                break;
                                                                            }
                                                                            navigationIndex++;
                                                                        }
                                                                        if (match == null) {
                                                                            warnings.add(navigationPath + ": unknown value '" + navigationValue + "'");
                                                                        } else {
                                                                            selectedNavigation = match;
                                                                        }
                                                                    }
                                                                    List externalDomainsValue = serviceOptionsDto.externalDomains;
                                                                    List externalDomains = manifestValidator.parseDomains(label.concat(".externalDomains"),
                                                                            externalDomainsValue);
                                                                    List schemesValue = serviceOptionsDto.externalSchemes;
                                                                    List normalizedSchemes;
                                                                    // Missing external schemes stay empty here rather
                                                                    // than taking the web section's defaults.
                                                                    if (schemesValue != null) {
                                                                        normalizedSchemes = manifestValidator.parseSchemes(label.concat(".externalSchemes"), schemesValue);
                                                                    } else {
                                                                        normalizedSchemes = null;
                                                                    }
                                                                    // A null result becomes the shared empty list, so
                                                                    // ServiceOptions never receives null here.
                                                                    List externalSchemes = normalizedSchemes == null ? empty : normalizedSchemes;
                                                                    Boolean downloadsValue = serviceOptionsDto.downloadsEnabled;
                                                                    boolean downloadsEnabled = downloadsValue != null
                                                                            ? downloadsValue.booleanValue() : serviceOptions.downloadsEnabled;
                                                                    UserAgentDto userAgentDto = serviceOptionsDto.userAgent;
                                                                    // A missing userAgent object or mode gives a null
                                                                    // key, which keeps the default user agent without
                                                                    // any warning.
                                                                    String userAgentKey = OptionKeys.normalize(userAgentDto != null ? userAgentDto.mode : null);
                                                                    userAgentResolved: {
                                                                        userAgentDone: {
                                                                            if (userAgentKey != null) {
                                                                                // The hash values only narrow the choice. Each
                                                                                // branch still confirms with equals, so a key whose
                                                                                // hash matches but whose text differs falls through
                                                                                // to the unknown-mode warning.
                                                                                int hashCode = userAgentKey.hashCode();
                                                                                if (hashCode != -2032180703) {
                                                                                    if (hashCode != 104845659) {
                                                                                        if (hashCode == 1999208305
                                                                                                && userAgentKey.equals("CUSTOM")) {
                                                                                            // CUSTOM needs a usable value. Every missing or
                                                                                            // invalid step falls through to the custom value
                                                                                            // invalid warning.
                                                                                            if (userAgentDto != null) {
                                                                                                String rawValue = userAgentDto.value;
                                                                                                if (rawValue != null) {
                                                                                                    String customValue = StringsKt.trim(rawValue).toString();
                                                                                                    if (customValue != null) {
                                                                                                        // A custom value must be 1..512 chars without control characters.
                                                                                                        customCheck: {
                                                                                                            // The trimmed value must have 1 to 512 characters
                                                                                                            // and no ISO control characters. For example, a
                                                                                                            // value containing a tab, or one of 513 characters,
                                                                                                            // is set to null, so the mode stays the default and
                                                                                                            // only a warning is added.
                                                                                                            if (customValue.length() > 0 && customValue.length() <= 512) {
                                                                                                                int charIndex = 0;
                                                                                                                while (true) {
                                                                                                                    if (charIndex >= customValue.length()) {
                                                                                                                        break customCheck;
                                                                                                                    }
                                                                                                                    if (Character.isISOControl(customValue.charAt(charIndex))) {
                                                                                                                        break;
                                                                                                                    }
                                                                                                                    charIndex++;
                                                                                                                }
                                                                                                            }
                                                                                                            customValue = null;
                                                                                                        }
                                                                                                        if (customValue != null) {
                                                                                                            userAgentMode = new CustomUserAgent(customValue);
                                                                                                            // Breaking to the outer label skips both the custom
                                                                                                            // warning and the unknown-mode warning.
                                                                                                            break userAgentResolved;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                            // Reached for CUSTOM when the value is missing,
                                                                                            // empty after trimming, too long or contains a
                                                                                            // control character.
                                                                                            warnings.add(label.concat(".userAgent: custom value invalid"));
                                                                                            break userAgentDone;
                                                                                        }
                                                                                    } else if (userAgentKey.equals("STRIPWEBVIEWMARKER")) {
                                                                                        // This mode takes no value. Breaking out skips the
                                                                                        // unknown-mode warning.
                                                                                        userAgentMode = StripWebViewMarker.INSTANCE;
                                                                                        break userAgentDone;
                                                                                    }
                                                                                } else if (userAgentKey.equals("DEFAULT")) {
                                                                                    // DEFAULT keeps the initial mode and adds no
                                                                                    // warning.
                                                                                    break userAgentDone;
                                                                                }
                                                                                // Any other key, including one whose hash matched
                                                                                // but whose equals check failed, warns with the raw
                                                                                // mode text.
                                                                                warnings.add(label + ".userAgent: unknown mode '"
                                                                                        + (userAgentDto != null ? userAgentDto.mode : null) + "'");
                                                                            }
                                                                        }
                                                                    }
                                                                    // Same scan rule. An unknown cache mode keeps the
                                                                    // default and only warns.
                                                                    String cacheValue = serviceOptionsDto.cacheMode;
                                                                    String cachePath = label.concat(".cacheMode");
                                                                    String cacheKey = OptionKeys.normalize(cacheValue);
                                                                    CacheMode selectedCacheMode = serviceOptions.cacheMode;
                                                                    if (cacheKey != null) {
                                                                        CacheMode[] modes = CacheMode.values();
                                                                        int length = modes.length;
                                                                        int modeIndex = 0;
                                                                        CacheMode match;
                                                                        while (true) {
                                                                            if (modeIndex >= length) {
                                                                                match = null;
                                                                                break;
                                                                            }
                                                                            match = modes[modeIndex];
                                                                            if (Intrinsics.areEqual(OptionKeys.normalize(match.name()), cacheKey)) {
                                                                                break;
                                                                            }
                                                                            modeIndex++;
                                                                        }
                                                                        if (match == null) {
                                                                            warnings.add(cachePath + ": unknown value '" + cacheValue + "'");
                                                                        } else {
                                                                            selectedCacheMode = match;
                                                                        }
                                                                    }
                                                                    // Same scan rule for keep-alive. An unknown value
                                                                    // keeps the default and only warns.
                                                                    String keepAliveValue = serviceOptionsDto.keepAlive;
                                                                    String keepAlivePath = label.concat(".keepAlive");
                                                                    String keepAliveKey = OptionKeys.normalize(keepAliveValue);
                                                                    KeepAliveMode selectedKeepAlive = serviceOptions.keepAlive;
                                                                    if (keepAliveKey != null) {
                                                                        KeepAliveMode[] modes = KeepAliveMode.values();
                                                                        int length = modes.length;
                                                                        int modeIndex = 0;
                                                                        KeepAliveMode match;
                                                                        while (true) {
                                                                            if (modeIndex >= length) {
                                                                                match = null;
                                                                                break;
                                                                            }
                                                                            match = modes[modeIndex];
                                                                            if (Intrinsics.areEqual(OptionKeys.normalize(match.name()), keepAliveKey)) {
                                                                                break;
                                                                            }
                                                                            modeIndex++;
                                                                        }
                                                                        if (match == null) {
                                                                            warnings.add(keepAlivePath + ": unknown value '" + keepAliveValue + "'");
                                                                        } else {
                                                                            selectedKeepAlive = match;
                                                                        }
                                                                    }
                                                                    Boolean pullToRefreshValue = serviceOptionsDto.pullToRefreshEnabled;
                                                                    boolean pullToRefreshEnabled = pullToRefreshValue != null
                                                                            ? pullToRefreshValue.booleanValue() : serviceOptions.pullToRefreshEnabled;
                                                                    // The error page is built whenever the object
                                                                    // exists. Its message and help URL may each come out
                                                                    // null under their own rules.
                                                                    ErrorPageDto errorPageDto = serviceOptionsDto.errorPage;
                                                                    ErrorPageConfig errorPage;
                                                                    if (errorPageDto != null) {
                                                                        LocalizedString message = ManifestValidator.parseLocalizedText(400, errorPageDto.message);
                                                                        String helpUrl = manifestValidator.validateWebUrl(errorPageDto.helpUrl,
                                                                                label.concat(".errorPage.helpUrl"));
                                                                        errorPage = new ErrorPageConfig(message, helpUrl);
                                                                    } else {
                                                                        errorPage = null;
                                                                    }
                                                                    // This replaces the default options entirely. Every
                                                                    // field has come either from the DTO or from the
                                                                    // fallback defaults read above.
                                                                    serviceOptions = new ServiceOptions(allowedDomains, javaScriptEnabled, domStorageEnabled,
                                                                            selectedFlags, thirdPartyCookiesEnabled, fileUploadsEnabled, selectedPopupPolicy,
                                                                            selectedNavigation, externalDomains, externalSchemes, downloadsEnabled, userAgentMode,
                                                                            selectedCacheMode, selectedKeepAlive, pullToRefreshEnabled, errorPage);
                                                                }
                                                                // Only services that passed the id, name, category
                                                                // and start URL checks reach here. Unknown option
                                                                // values have only added warnings, never errors.
                                                                serviceConfig = new ServiceConfig(id, name, description, categoryId, startUrl, logo,
                                                                        brandColor, pinned, priority, isNew, badge, supportState, tags, serviceLogo,
                                                                        serviceOptions);
                                                            }
                                                        } else {
                                                            manifestValidator.addError(label.concat(": start url must be an absolute https URL"));
                                                            serviceConfig = null;
                                                        }
                                                    } else {
                                                        manifestValidator.addError(label.concat(": start url must be an absolute https URL"));
                                                        serviceConfig = null;
                                                    }
                                                } else {
                                                    manifestValidator.addError(label.concat(": start url must be an absolute https URL"));
                                                    serviceConfig = null;
                                                }
                                            } else {
                                                manifestValidator.addError(label + ": unknown category '" + categoryId + "'");
                                                serviceConfig = null;
                                            }
                                        } else {
                                            manifestValidator.addError(label.concat(": missing name"));
                                            serviceConfig = null;
                                        }
                                    } else {
                                        manifestValidator.addError("service '" + id + "': duplicate id");
                                        serviceConfig = null;
                                    }
                                } else {
                                    serviceConfig = null;
                                }
                                if (serviceConfig != null) {
                                    services.add(serviceConfig);
                                }
                                serviceIndex = nextServiceIndex;
                            }
                            // At least one service has to be usable.
                            anyUsable: {
                                noneUsable: {
                                    // Adds No usable services when the list is empty or every
                                    // accepted service's isUsable returns false. One usable
                                    // service is enough to skip the error.
                                    if (!services.isEmpty()) {
                                        int serviceCount = services.size();
                                        int position = 0;
                                        Object candidate;
                                        do {
                                            if (position >= serviceCount) {
                                                break noneUsable;
                                            }
                                            candidate = services.get(position);
                                            position++;
                                        } while (!((ServiceConfig) candidate).isAvailable());
                                        break anyUsable;
                                    }
                                }
                                errors.add("No usable services");
                            }
                            // Any entry in the errors list fails the whole manifest, discarding
                            // the accepted services and the warnings. So one rejected category or
                            // service, though skipped in its loop, still makes the parse fail.
                            if (!errors.isEmpty()) {
                                result = new ParseFailure(errors);
                            } else {
                                String rawTitle = manifestDto.title;
                                String trimmedTitle;
                                String title;
                                // The title is trimmed and then truncated to 64 characters. A
                                // missing title stays null.
                                if (rawTitle != null && (trimmedTitle = StringsKt.trim(rawTitle).toString()) != null) {
                                    title = StringHelpers.truncate(64, trimmedTitle);
                                } else {
                                    title = null;
                                }
                                Long refreshValue = manifestDto.refreshIntervalSeconds;
                                // The refresh interval defaults to 3600 seconds and is clamped to
                                // 300 through 604800. For example, 60 becomes 300 and 1000000
                                // becomes 604800.
                                long refreshIntervalSeconds = RangesKt.coerceIn(
                                        refreshValue != null ? refreshValue.longValue() : 3600L, 300L, 604800L);
                                Map features = manifestDto.features;
                                // Each flag takes the given default when it is not supplied:
                                // everything is on except multiProfile.
                                boolean search = ManifestValidator.booleanOrDefault(features, "search", true);
                                boolean favorites = ManifestValidator.booleanOrDefault(features, "favorites", true);
                                boolean multiProfile = ManifestValidator.booleanOrDefault(features, "multiProfile", false);
                                boolean compareMode = ManifestValidator.booleanOrDefault(features, "compareMode", true);
                                boolean downloads = ManifestValidator.booleanOrDefault(features, "downloads", true);
                                boolean storageManager = ManifestValidator.booleanOrDefault(features, "storageManager", true);
                                boolean feedback = ManifestValidator.booleanOrDefault(features, "feedback", true);
                                CatalogFeatures featureFlags = new CatalogFeatures(search, favorites, multiProfile, compareMode,
                                        downloads, storageManager, feedback);
                                // Categories are sorted by two keys, the second breaking ties in
                                // the first. Services keep the manifest order.
                                List sortedCategories = CollectionsKt.sortedWith(categories,
                                        ComparisonsKt.compareBy(new ComparatorFactory(19), new ComparatorFactory(20)));
                                Iterable groupElements = manifestDto.compareGroups;
                                if (groupElements == null) {
                                    groupElements = empty;
                                }
                                // Only accepted services count as known, so groups can reference
                                // nothing that was rejected above.
                                HashSet knownServiceIds = new HashSet<>();
                                int serviceCount = services.size();
                                int servicePosition = 0;
                                while (servicePosition < serviceCount) {
                                    Object item = services.get(servicePosition);
                                    servicePosition++;
                                    knownServiceIds.add(((ServiceConfig) item).id);
                                }
                                ArrayList compareGroups = new ArrayList<>();
                                int groupIndex = 0;
                                // Compare groups are read after the errors check has already
                                // passed. A rejected group is only left out, and this branch still
                                // ends in ParseSuccess.
                                for (Object element : groupElements) {
                                    int nextGroupIndex = groupIndex + 1;
                                    if (groupIndex < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    CompareGroupDto compareGroupDto = (CompareGroupDto) manifestValidator.decodeValue((JsonElement) element,
                                            CompareGroupDto.Companion.serializer(),
                                            TextJoin.surroundIndex(groupIndex, "compareGroups[", "]"));
                                    // Breaking out with a built group, or with the too-few-members
                                    // result, skips the invalid id error at the end of the block.
                                    CompareGroup compareGroup;
                                    groupBuilt: {
                                        if (compareGroupDto == null) {
                                            compareGroup = null;
                                        } else {
                                            String rawId = compareGroupDto.id;
                                            if (rawId != null) {
                                                String groupId = StringsKt.trim(rawId).toString();
                                                if (groupId != null) {
                                                    // An id that fails the pattern becomes null here,
                                                    // which leads to the invalid id error below. So does
                                                    // a missing id.
                                                    if (!idPattern.matches(groupId)) {
                                                        groupId = null;
                                                    }
                                                    if (groupId != null) {
                                                        Iterable memberIds = compareGroupDto.serviceIds;
                                                        if (memberIds == null) {
                                                            memberIds = empty;
                                                        }
                                                        ArrayList knownMembers = new ArrayList<>();
                                                        // Unknown service ids are dropped silently, and
                                                        // duplicates are removed afterwards. For example,
                                                        // [a, b, a, x] with a and b known gives [a, b],
                                                        // which is enough.
                                                        for (Object memberId : memberIds) {
                                                            if (knownServiceIds.contains((String) memberId)) {
                                                                knownMembers.add(memberId);
                                                            }
                                                        }
                                                        List members = CollectionsKt.distinct(knownMembers);
                                                        // A group needs at least two distinct known members.
                                                        // Otherwise it is dropped with this message.
                                                        if (members.size() < 2) {
                                                            manifestValidator.addError("compare group '" + groupId
                                                                    + "': fewer than two known services");
                                                            compareGroup = null;
                                                            break groupBuilt;
                                                        }
                                                        LocalizedString groupTitle = ManifestValidator.parseLocalizedText(64, compareGroupDto.title);
                                                        if (groupTitle == null) {
                                                            // When no usable title comes back, the group id
                                                            // itself is used as the title under the en key.
                                                            Map map = Collections.singletonMap("en", groupId);
                                                            groupTitle = new LocalizedString(Objects.requireNonNull(map));
                                                        }
                                                        compareGroup = new CompareGroup(groupId, groupTitle, members);
                                                        break groupBuilt;
                                                    }
                                                }
                                            }
                                            // Reached when the id is missing or does not match the
                                            // pattern.
                                            manifestValidator.addError("compareGroups[" + groupIndex + "]: invalid id");
                                            compareGroup = null;
                                        }
                                    }
                                    if (compareGroup != null) {
                                        compareGroups.add(compareGroup);
                                    }
                                    groupIndex = nextGroupIndex;
                                }
                                ServiceCatalog serviceCatalog = new ServiceCatalog(title, refreshIntervalSeconds, featureFlags,
                                        paymentConfig, sortedCategories, services, compareGroups);
                                result = new ParseSuccess(serviceCatalog, warnings);
                            }
                        }
                    } else {
                        // Decoding failures go straight to parseFailure, with no validation step.
                        result = JsonParser.parseFailure(error);
                    }
                    return result;
                }
            case 4:
                {
                    String jsonText = (String) first;
                    String source = (String) second;
                    jsonText.getClass();
                    source.getClass();
                    JsonParser jsonParser = (JsonParser) target;
                    jsonParser.getClass();
                    // Same decode-then-check pattern as case 3, but the warnings here are a fresh
                    // local list.
                    Object parsed = jsonParser.parse(VersionPolicyDto.Companion.serializer(), jsonText);
                    Throwable error = ResultUtils.exceptionOrNull(parsed);
                    Object result;
                    if (error == null) {
                        VersionPolicyDto updateInfoDto = (VersionPolicyDto) parsed;
                        ArrayList warnings = new ArrayList<>();
                        new ArrayList<>();
                        updateInfoDto.getClass();
                        Integer minimum = updateInfoDto.minimumSupportedVersion;
                        // minimumSupportedVersion is required and must be 0 or more. A missing or
                        // negative value gives a one-message ParseFailure.
                        if (minimum != null && minimum.intValue() >= 0) {
                            Integer latest = updateInfoDto.latestVersion;
                            int latestVersion;
                            // A missing latestVersion copies the minimum. A latest value below the
                            // minimum warns and is raised to it; for example, minimum 5 with
                            // latest 3 gives 5 and 5 plus one warning.
                            if (latest != null) {
                                latestVersion = latest;
                            } else {
                                latestVersion = minimum;
                            }
                            if (latestVersion < minimum.intValue()) {
                                warnings.add("latestVersion < minimumSupportedVersion; using the minimum");
                                latestVersion = minimum;
                            }
                            int minimumVersion = minimum;
                            boolean forceUpdate = updateInfoDto.forceUpdate;
                            String rawUrl = updateInfoDto.updateUrl;
                            String updateUrl;
                            // updateUrl is trimmed. An empty result becomes null silently, and a
                            // non-empty one rejected by isAllowedWebUrl becomes null with a
                            // warning, so a bad URL never fails the parse.
                            if (rawUrl != null) {
                                updateUrl = StringsKt.trim(rawUrl).toString();
                                if (updateUrl != null) {
                                    if (updateUrl.length() <= 0) {
                                        updateUrl = null;
                                    }
                                    if (updateUrl != null) {
                                        if (!JsonParser.isAllowedWebUrl(jsonParser, updateUrl)) {
                                            updateUrl = null;
                                        }
                                        if (updateUrl == null) {
                                            warnings.add("updateUrl".concat(": not an allowed web URL"));
                                            updateUrl = null;
                                        }
                                    } else {
                                        updateUrl = null;
                                    }
                                } else {
                                    updateUrl = null;
                                }
                            } else {
                                updateUrl = null;
                            }
                            // Both notes use the 400 limit and may be null.
                            LocalizedString message = ManifestValidator.parseLocalizedText(400, updateInfoDto.message);
                            LocalizedString optionalMessage = ManifestValidator.parseLocalizedText(400, updateInfoDto.optionalMessage);
                            VersionPolicy configData = new VersionPolicy(minimumVersion, latestVersion, forceUpdate, updateUrl,
                                    message, optionalMessage);
                            // Warnings travel with the successful result so callers can report
                            // them.
                            result = new ParseSuccess(configData, warnings);
                        } else {
                            List list = CollectionsKt.listOf("minimumSupportedVersion missing or negative");
                            result = new ParseFailure(list);
                        }
                    } else {
                        result = JsonParser.parseFailure(error);
                    }
                    return result;
                }
            case 5:
                {
                    FocusState previous = (FocusState) first;
                    FocusState current = (FocusState) second;
                    ObserverHost observerHost = (ObserverHost) target;
                    // Nothing happens while the host is disabled, or when previous and current
                    // have the same active state. Repeated calls with an unchanged state therefore
                    // never acquire twice.
                    if (observerHost.isAttached()) {
                        boolean active = current.isFocused();
                        if (active != previous.isFocused()) {
                            if (active) {
                                // The holder's job is read right after observeReads returns. If it
                                // is still null, the host's disposable is set to null.
                                Ref.ObjectRef jobHolder = new Ref.ObjectRef();
                                ObserverModifierNodeKt.observeReads(observerHost, new ActionCallback(23, jobHolder, observerHost));
                                Disposable held = (Disposable) jobHolder.element;
                                if (held != null) {
                                    // Acquired before being stored, so the deactivation branch has
                                    // exactly this handle to release.
                                    held.acquire();
                                    pinnedHandle = held;
                                }
                                observerHost.disposable = pinnedHandle;
                            } else {
                                // Release happens before the field is cleared. Clearing it first
                                // would lose the handle and skip the release.
                                Disposable disposable = observerHost.disposable;
                                if (disposable != null) {
                                    disposable.release();
                                }
                                observerHost.disposable = null;
                            }
                        }
                    }
                    return unit;
                }
            case 6:
                {
                    FocusState previous = (FocusState) first;
                    FocusState current = (FocusState) second;
                    Controller controller = (Controller) target;
                    // Same guard as case 5: work happens only when enabled and when the active
                    // state actually changed.
                    if (controller.isAttached()) {
                        boolean active = current.isFocused();
                        if (active != previous.isFocused()) {
                            // The dispatch target is told the new state first, before any job,
                            // refresh or layout work.
                            Function1 dispatchTarget = controller.target;
                            if (dispatchTarget != null) {
                                dispatchTarget.invoke(active);
                            }
                            if (active) {
                                // On activation a ControllerTask is launched in the controller's
                                // scope, then a read observer is set up and its job is acquired
                                // and kept, as in case 5.
                                Coroutines.launch(controller.getCoroutineScope(), null, new ControllerTask(4, null, controller), 1);
                                Ref.ObjectRef jobHolder = new Ref.ObjectRef();
                                ObserverModifierNodeKt.observeReads(controller, new ActionCallback(25, jobHolder, controller));
                                Disposable job = (Disposable) jobHolder.element;
                                if (job != null) {
                                    job.acquire();
                                } else {
                                    job = null;
                                }
                                controller.job = job;
                                LayoutCoordinates viewHolderState = controller.state;
                                // On activation, refreshState runs only when state exists and its
                                // settings are enabled. On deactivation it always runs, after the
                                // job is released.
                                if (viewHolderState != null && viewHolderState.isAttached()) {
                                    controller.refreshState();
                                }
                            } else {
                                Disposable job = controller.job;
                                if (job != null) {
                                    job.release();
                                }
                                controller.job = null;
                                controller.refreshState();
                            }
                            // The layout is updated after the job change in both directions and
                            // before any transitions are attached.
                            SemanticsModifierNodeKt.invalidateSemantics(controller);
                            MutableInteractionSource anchor = controller.anchor;
                            if (anchor != null) {
                                FocusInteraction.Focus pending = controller.pending;
                                // Resume and pause events are paired. On activation, a
                                // still-pending resume is first closed with a PauseEvent, then a
                                // new ResumeEvent is attached and remembered. On deactivation, the
                                // pending resume is closed. With no anchor, nothing is attached
                                // and pending is left unchanged.
                                if (active) {
                                    if (pending != null) {
                                        controller.attachTransition(anchor, new FocusInteraction.Unfocus(pending));
                                        controller.pending = null;
                                    }
                                    FocusInteraction.Focus resumeEvent = new FocusInteraction.Focus();
                                    controller.attachTransition(anchor, resumeEvent);
                                    controller.pending = resumeEvent;
                                } else if (pending != null) {
                                    controller.attachTransition(anchor, new FocusInteraction.Unfocus(pending));
                                    controller.pending = null;
                                }
                            }
                        }
                    }
                    return unit;
                }
            case 7:
                {
                    String key = (String) first;
                    String value = (String) second;
                    key.getClass();
                    value.getClass();
                    Router router = (Router) target;
                    router.getClass();
                    // Same asynchronous launch as case 2, in a scope derived from the router and
                    // with a different ValueReader number.
                    Coroutines.launch(ViewModelKt.getViewModelScope(router), null,
                            new ValueReader(router, key, value, null, 20), 3);
                    return unit;
                }
            case 8:
                {
                    SerialDescriptor cellReader = (SerialDescriptor) first;
                    int index = ((Number) second).intValue();
                    cellReader.getClass();
                    ValueHolder valueHolder = (ValueHolder) target;
                    valueHolder.getClass();
                    // isElementOptional is checked first, and the && stops evaluation, so an
                    // optional element is never looked up. The result is true only for a required
                    // element whose descriptor is nullable.
                    if (!cellReader.isElementOptional(index) && cellReader.getElementDescriptor(index).isNullable()) {
                        shouldApply = true;
                    }
                    // The same answer is stored on the holder and returned, boxed as a Boolean.
                    valueHolder.value = shouldApply;
                    return shouldApply;
                }
            case 9:
                {
                    String str = (String) first;
                    ResultCallback onResult = (ResultCallback) second;
                    str.getClass();
                    onResult.getClass();
                    ServiceRegistry serviceRegistry = (ServiceRegistry) target;
                    serviceRegistry.getClass();
                    // Registers the callback under the key in the registry's callbacks, replacing
                    // an earlier one for the same key.
                    serviceRegistry.callbacks.put(str, onResult);
                    return unit;
                }
            // Handles every functionId not listed above, not only the next one in sequence.
            default:
                {
                    String key = (String) first;
                    String value = (String) second;
                    key.getClass();
                    value.getClass();
                    ServiceRegistry serviceRegistry = (ServiceRegistry) target;
                    serviceRegistry.getClass();
                    KeyValueBus eventBus = serviceRegistry.eventBus;
                    eventBus.getClass();
                    // The pair is wrapped in a KeyValueEvent built with 1 and posted to the
                    // registry's event bus. The branch returns unit without waiting for any
                    // handler.
                    eventBus.bus.post(new KeyValueEvent(1, key, value));
                    return unit;
                }
        }
    }
}
