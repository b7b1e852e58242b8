package app.help.wizard;

/** OptionsFragment's injector: the fragment component implements it. */
public interface OptionsFragmentInjector {
}
