package ci.gouv.dgbf.system.creditmanagementact.server.impl;

import ci.gouv.dgbf.extension.server.service.api.request.AbstractAuditedRequestJsonDto;
import ci.gouv.dgbf.extension.server.service.api.response.AbstractGetByPageResponseDto;
import ci.gouv.dgbf.system.creditmanagementact.server.api.AbstractMovementDto;
import ci.gouv.dgbf.system.creditmanagementact.server.api.ActDto;

import jakarta.inject.Inject;
import jakarta.ws.rs.core.Response;

import java.util.function.Consumer;
import java.util.function.Supplier;

/* What the expenditure and resource movement services share: the act that a movement belongs to, and its amount. */
public abstract class AbstractMovementServiceImpl<DTO extends AbstractMovementDto> extends AbstractServiceImpl<DTO> {

	@Inject ActServiceImpl actService;

	protected AbstractMovementServiceImpl(String name, Supplier<? extends AbstractGetByPageResponseDto<DTO>> pageSupplier) {
		super(name, pageSupplier);
	}

	/* Refuses an act that the acts service does not hold (400), then changes the movement and saves it. */
	protected Response save(DTO movement, String actIdentifier, long amount, Consumer<DTO> change, AbstractAuditedRequestJsonDto request, String operation) {
		// The act is checked before anything is set, so an unknown act leaves a held movement as
		// it was.
		ActDto act = actService.find(actIdentifier);
		// An unknown act answers 400, which keeps 404 for an unknown movement.
		if (act == null)
			throw notFound(Response.Status.BAD_REQUEST, ActDto.NAME, actIdentifier);
		movement.setActIdentifier(actIdentifier);
		// For example, code "EM1" and name "Acte EM1" give "EM1 Acte EM1".
		movement.setActAsString(act.getCode() + " " + act.getName());
		movement.setAmount(amount);
		movement.setAmountAsString(String.valueOf(amount));
		change.accept(movement);
		// On update the movement already has an identifier, so this only audits the held object
		// and answers 200.
		return save(movement, request, operation);
	}
}
