/*
 * The graph's entry point for the Application (Hilt's application injector): the app controller
 * (slot 0) that the Application starts once.
 */
package unnamed;

public interface AppEntryPoint {
    default AppController appController() {
        return (AppController) ((ComponentRegistry) this).appControllerProvider.get();
    }
}
