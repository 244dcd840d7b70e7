// Stands for the data-transport's WorkScheduler (an upload service, not rebuilt): schedules an upload of a target's stored events; attempt counts from 1.
package scheduling;

import transport.TransportContext;

public interface UploadScheduler {
    void schedule(TransportContext target, int attempt);
}
