package model;

/** A wizard list's item (a criterion or an option row's model). */
public interface UiModel {
}
