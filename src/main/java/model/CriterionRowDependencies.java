package model;

/** The DI's name for a criterion row's handlers' holder (support.CriterionRowDependencies). */
public class CriterionRowDependencies extends support.CriterionRowDependencies {
}
