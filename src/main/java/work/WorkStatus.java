package work;

/** A status value handed to a status tracker's update. */
public class WorkStatus {
}
