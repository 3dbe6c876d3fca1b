/* Stand-in for the maker's shared library ci.gouv.dgbf.extension, which cannot be had here: only the members that this project calls. */
package ci.gouv.dgbf.extension.server.service.api.entity;

import jakarta.json.bind.annotation.JsonbProperty;

import java.time.LocalDateTime;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public abstract class AbstractIdentifiableAuditableDto {

	@JsonbProperty("identifiant") private String identifier;
	@JsonbProperty("auditQui") private String auditWho;
	@JsonbProperty("auditQuoi") private String auditWhat;
	@JsonbProperty("auditQuand") private LocalDateTime auditWhen;
}
