/*
 * Expenditure movements each tie an act to an expenditure item. create starts from a fresh DTO and
 * update from the stored one, and both go through the shared movement save. That save checks the
 * act and sets the act label and the amount, then sets the item through the callback. Listings can
 * be narrowed to one act through the filter.
 */
package ci.gouv.dgbf.system.creditmanagementact.server.impl;

import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;
import ci.gouv.dgbf.system.creditmanagementact.server.api.ExpenditureMovementDto;
import ci.gouv.dgbf.system.creditmanagementact.server.api.ExpenditureMovementFilter;
import ci.gouv.dgbf.system.creditmanagementact.server.api.ExpenditureMovementService;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.ws.rs.core.Response;

import java.util.function.Predicate;

@ApplicationScoped
public class ExpenditureMovementServiceImpl extends AbstractMovementServiceImpl<ExpenditureMovementDto> implements ExpenditureMovementService {

	public ExpenditureMovementServiceImpl() {
		super(ExpenditureMovementDto.NAME, GetManyResponseDto::new);
	}

	@Override
	public Response create(ExpenditureMovementCreateRequestDto request) {
		return save(new ExpenditureMovementDto(), request.getActIdentifier(), request.getAmount()
				, movement -> movement.setItemIdentifier(request.getItemIdentifier()), request, CREATE_IDENTIFIER);
	}

	@Override
	public Response update(ExpenditureMovementUpdateRequestDto request) {
		// get throws 404 for an unknown movement before the act is looked up. An unknown act is
		// refused before anything is set, so the stored movement keeps its item and amount, as
		// refusesAnUnknownAct checks.
		return save(get(request.getIdentifier()), request.getActIdentifier(), request.getAmount()
				, movement -> movement.setItemIdentifier(request.getItemIdentifier()), request, UPDATE_IDENTIFIER);
	}

	@Override
	protected Predicate<ExpenditureMovementDto> getPredicate(FilterDto filter) {
		// The filter is read once per listing. With no act field, actIdentifier is null and every
		// movement matches. Otherwise the match is exact, so a filter on act A keeps only A's
		// movements.
		String actIdentifier = new ExpenditureMovementFilter(filter).getActIdentifier();
		return movement -> actIdentifier == null || actIdentifier.equals(movement.getActIdentifier());
	}
}
