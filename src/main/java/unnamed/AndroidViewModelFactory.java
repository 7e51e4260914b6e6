/*
 * Creates view models, giving subclasses of AndroidViewModel a constructor call with the Application and
 * building every other class through JvmViewModelProviders.createViewModel. The Application comes from the
 * constructor when one was passed, otherwise from the creation extras under APPLICATION_KEY;
 * createWithApplication does the actual reflective construction for both paths.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.internal.JvmViewModelProviders;

import java.lang.reflect.InvocationTargetException;

public final class AndroidViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * Not assigned anywhere in this class.
     */
    public static AndroidViewModelFactory instance;
    public final Application application;
    public static final DimensionToken APPLICATION_KEY = new DimensionToken(22);

    public AndroidViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        // An Application given to the constructor takes priority and the extras are ignored.
        if (this.application != null) {
            return create(modelClass);
        }
        // Looks up the Application in the extras map by APPLICATION_KEY; the result is null when
        // the key is absent.
        Application application = (Application) extras.getExtras$lifecycle_viewmodel_release().get(APPLICATION_KEY);
        if (application != null) {
            return createWithApplication(modelClass, application);
        }
        // Without an Application, only classes that are not AndroidViewModel subtypes can still be built; a AndroidViewModel
        // subtype throws IllegalArgumentException.
        if (!AndroidViewModel.class.isAssignableFrom(modelClass)) {
            return JvmViewModelProviders.INSTANCE.createViewModel(modelClass);
        }
        CheckFailures.failArgument("CreationExtras must have an application by `APPLICATION_KEY`");
        return null;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        Application application = this.application;
        if (application != null) {
            return createWithApplication(modelClass, application);
        }
        // A factory built without an Application can only create models through create with creation
        // extras.
        throw new UnsupportedOperationException("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
    }

    public final ViewModel createWithApplication(Class modelClass, Application application) {
        ViewModel viewModel;
        // Non-AndroidViewModel classes never need the Application and are built the same way as in create(modelClass, extras).
        if (!AndroidViewModel.class.isAssignableFrom(modelClass)) {
            return JvmViewModelProviders.INSTANCE.createViewModel(modelClass);
        }
        try {
            // A AndroidViewModel subtype must have a public constructor taking exactly one Application;
            // otherwise getConstructor fails.
            Object newInstance = modelClass.getConstructor(Application.class).newInstance(application);
            newInstance.getClass();
            viewModel = (ViewModel) newInstance;
        } catch (NoSuchMethodException e) {
            // Each reflection failure is thrown as a RuntimeException naming the class, with the
            // failure as its cause.
            CheckFailures.failWithCause("Cannot create an instance of ", modelClass, e);
            viewModel = null;
            return viewModel;
        } catch (IllegalAccessException e) {
            CheckFailures.failWithCause("Cannot create an instance of ", modelClass, e);
            viewModel = null;
            return viewModel;
        } catch (InstantiationException e) {
            CheckFailures.failWithCause("Cannot create an instance of ", modelClass, e);
            viewModel = null;
            return viewModel;
        } catch (InvocationTargetException e) {
            CheckFailures.failWithCause("Cannot create an instance of ", modelClass, e);
            viewModel = null;
        }
        return viewModel;
    }
}
