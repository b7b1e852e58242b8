package app.help.wizard;

/** CriteriaFragment's injector: the fragment component implements it. */
public interface ModuleHost {
}
