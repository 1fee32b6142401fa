// Stand-in (offline) for the consent service: provides the loader of one form.
package consent;

public final class LoaderProvider {
    public final ConsentComponents components;
    public final FormConfig form;

    public LoaderProvider(ConsentComponents components, FormConfig form) {
        this.components = components;
        this.form = form;
    }

    public final FormLoader get() {
        return new FormLoader(components.context, form);
    }
}
