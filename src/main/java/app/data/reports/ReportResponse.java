package app.data.reports;

/** What report/{code} returns once a report is saved; any non-null answer counts as sent. */
public class ReportResponse {
}
