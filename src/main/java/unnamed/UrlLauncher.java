/*
 * Turns URLs, including intent: URIs, into Android intents and starts them so that the activities
 * of this app itself are not picked to open them. handleUrl parses and cleans the intent, turns
 * away listed schemes and intents aimed at this package, then sends it through createChooserIntent
 * and startIntent. When no activity is found, it falls back first to an https browser_fallback_url
 * and then to the store page of the intent's package. openUrl is the shorter path for plain web
 * URLs and has no fallback. Each outcome is reported as an OpenResult singleton, or as a
 * ResultFallback that carries the URL.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UrlLauncher {
   /**
    * Used for package queries, for the app's own package name, and as the starter whenever the
    * caller's context is not an Activity.
    */
   public final Context context;

   public UrlLauncher(Context context) {
      this.context = context;
   }

   /**
    * Returns the intent unchanged when no matching activity is in this app; otherwise targets the
    * default browser if it is another app, else returns a chooser that hides this app's
    * components. Example: this app and browser B both match, and B is the default, so a copy
    * limited to B is returned.
    */
   public final Intent createChooserIntent(Intent intent) {
      Context context = this.context;
      PackageManager packageManager = context.getPackageManager();
      // 65536 = PackageManager.MATCH_DEFAULT_ONLY
      List<ResolveInfo> handlers = packageManager.queryIntentActivities(intent, 65536);
      ArrayList<ActivityInfo> activities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(handlers, 10));
      for (ResolveInfo handler : handlers) {
         activities.add(handler.activityInfo);
      }

      ArrayList<ActivityInfo> ownActivities = new ArrayList<>();
      for (ActivityInfo activity : activities) {
         // Matching is by package name only, so every activity of this app counts, whatever its
         // class.
         if (Intrinsics.areEqual(activity.packageName, context.getPackageName())) {
            ownActivities.add(activity);
         }
      }

      // No activity of this app would take the intent, so it can be sent as it is
      if (ownActivities.isEmpty()) {
         return intent;
      }

      // A view of a fixed https link marked BROWSABLE, used only to find out which packages act as
      // browsers.
      Intent browserIntent = (new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse("https://example.com/")))).addCategory("android.intent.category.BROWSABLE");
      List<ResolveInfo> browsers = packageManager.queryIntentActivities(browserIntent, 65536);
      HashSet<String> browserPackages = new HashSet<>();
      for (ResolveInfo browser : browsers) {
         browserPackages.add(browser.activityInfo.packageName);
      }

      ResolveInfo defaultBrowser = packageManager.resolveActivity(browserIntent, 65536);
      ActivityInfo activityInfo;
      String packageName;
      if (defaultBrowser != null && (activityInfo = defaultBrowser.activityInfo) != null) {
         packageName = activityInfo.packageName;
      } else {
         packageName = null;
      }

      // Prefer the default browser when it is another app
      if (packageName != null && !packageName.equals(context.getPackageName()) && browserPackages.contains(packageName)) {
         // A copy is made so the caller's intent keeps no package restriction.
         return new Intent(intent).setPackage(packageName);
      }

      ArrayList<ComponentName> excluded = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ownActivities, 10));
      for (ActivityInfo ownActivity : ownActivities) {
         excluded.add(new ComponentName(ownActivity.packageName, ownActivity.name));
      }

      // The extra takes a Parcelable array of ComponentName, and the chooser gets no title.
      Parcelable[] components = excluded.toArray(new Parcelable[0]);
      return Intent.createChooser(intent, null).putExtra("android.intent.extra.EXCLUDE_COMPONENTS", components);
   }

   /**
    * Activity contexts start the intent directly; any other context needs FLAG_ACTIVITY_NEW_TASK,
    * and the start then goes through the stored context, not the one passed in.
    */
   public final void startIntent(Context context, Intent intent) {
      if (context instanceof Activity) {
         ((Activity)context).startActivity(intent);
      } else {
         // 268435456 = Intent.FLAG_ACTIVITY_NEW_TASK
         intent = intent.addFlags(268435456);
         this.context.startActivity(intent);
      }
   }

   /**
    * Returns NotHandled for an unparsable intent, a listed scheme or an intent aimed at this app,
    * Success once something starts, Error for other failures, and ResultFallback for an https
    * fallback URL.
    */
   public final OpenResult handleUrl(Context context, String url) {
      OpenResult result = ResultError.INSTANCE;
      OpenResult success = ResultSuccess.INSTANCE;
      boolean isIntentUri = Intrinsics.areEqual(UrlParser.getScheme(url), "intent");
      String fallbackUrl = null;
      Intent intent;
      if (isIntentUri) {
         try {
            // Flag 1 is Intent.URI_INTENT_SCHEME, so the intent: form is parsed; a syntax error
            // leaves intent null, which ends in NotHandled.
            intent = Intent.parseUri(url, 1);
         } catch (URISyntaxException e) {
            intent = null;
         }
      } else {
         intent = new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse(url)));
      }

      if (intent != null) {
         Uri data = intent.getData();
         String scheme = data != null ? data.getScheme() : null;
         Intent selector = intent.getSelector();
         String selectorScheme = null;
         if (selector != null) {
            Uri selectorData = selector.getData();
            if (selectorData != null) {
               selectorScheme = selectorData.getScheme();
            }
         }

         // Both the data scheme and the selector's scheme are checked, with nulls dropped, and
         // lowercased with Locale.ROOT so the device locale has no effect; for example
         // "JavaScript" becomes "javascript".
         List schemes = ArraysKt.filterNotNull(new String[]{scheme, selectorScheme});
         ArrayList<String> lowerSchemes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(schemes, 10));
         for (Object item : schemes) {
            lowerSchemes.add(((String)item).toLowerCase(Locale.ROOT));
         }

         boolean listed = false;
         for (String lowerScheme : lowerSchemes) {
            // One match, from either the data or the selector, is enough to turn the whole intent
            // away.
            if (BrowserSchemes.SCHEMES.contains(lowerScheme)) {
               listed = true;
               break;
            }
         }

         if (listed) {
            intent = null;
         } else {
            // Only let browsable activities take the link, with no explicit target or flags
            intent.addCategory("android.intent.category.BROWSABLE");
            intent.setComponent(null);
            Intent intentSelector = intent.getSelector();
            if (intentSelector != null) {
               // The selector gets the same treatment because, when a selector is set, it is what
               // resolves the target activity.
               intentSelector.addCategory("android.intent.category.BROWSABLE");
               intentSelector.setComponent(null);
            }

            // Flags that came from the URI are cleared here, before startIntent may add NEW_TASK.
            intent.setFlags(0);
         }
      }

      if (intent == null) {
         return ResultNotHandled.INSTANCE;
      } else {
         String targetPackage = intent.getPackage();
         Intent selector = intent.getSelector();
         String selectorPackage = selector != null ? selector.getPackage() : null;

         // The app's own package name is never null, so null entries for an unset package never
         // match.
         if (ArraysKt.toSet(new String[]{targetPackage, selectorPackage}).contains(this.context.getPackageName())) {
            return ResultNotHandled.INSTANCE;
         } else {
            try {
               this.startIntent(context, this.createChooserIntent(intent));
               return success;
            } catch (ActivityNotFoundException e) {
               // handled below through the fallback URL or the store page
            } catch (RuntimeException e) {
               // Other runtime failures, such as SecurityException, give Error without trying any
               // fallback.
               return result;
            }

            String fallback = intent.getStringExtra("browser_fallback_url");
            if (fallback != null) {
               // Only an https fallback is used; for example an http fallback is ignored and the
               // store page is tried next.
               if (Intrinsics.areEqual(UrlParser.getScheme(fallback), "https")) {
                  fallbackUrl = fallback;
               }

               if (fallbackUrl != null) {
                  return new ResultFallback(fallbackUrl);
               }
            }

            String packageName = intent.getPackage();
            if (packageName == null) {
               return result;
            }

            // Opens the store listing for the package named in the parsed intent, for example one
            // given in the intent URI.
            Intent marketIntent = new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse("market://details?id=".concat(packageName))));
            try {
               this.startIntent(context, marketIntent);
            } catch (RuntimeException e) {
               return result;
            }

            result = success;
            return result;
         }
      }
   }

   /**
    * Only URLs that UrlParser.isWebUrl accepts are opened; any runtime failure, including no
    * activity found, gives Error.
    */
   public final OpenResult openUrl(Context context, String url) {
      if (!UrlParser.isWebUrl(url)) {
         return ResultNotHandled.INSTANCE;
      } else {
         Intent intent = (new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse(url)))).addCategory("android.intent.category.BROWSABLE");

         OpenResult result;
         try {
            this.startIntent(context, this.createChooserIntent(intent));
            result = ResultSuccess.INSTANCE;
         } catch (RuntimeException e) {
            result = ResultError.INSTANCE;
         }

         return result;
      }
   }
}
