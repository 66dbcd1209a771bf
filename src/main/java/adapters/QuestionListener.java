package adapters;

/**
 * Marker type for the screen that handles the rows of AnswersAdapter (votes, report, delete).
 */
public interface QuestionListener {}
